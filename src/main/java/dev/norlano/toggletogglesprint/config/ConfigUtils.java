/*
 * Static helpers read typed values from a Gson JsonObject and fall back to a default only when the
 * key is absent. A present value is converted by Gson without further checks here. A last helper
 * maps two booleans onto an ActivateKey. The private constructor throws, so the class is never
 * instantiated.
 */
package dev.norlano.toggletogglesprint.config;

import com.google.gson.JsonObject;

import dev.norlano.toggletogglesprint.ToggleToggleSprint;

import org.jetbrains.annotations.NotNull;

public class ConfigUtils {
  private ConfigUtils() {
    throw new UnsupportedOperationException();
  }

  public static boolean getBoolean(JsonObject data, String key, boolean defaultValue) {
    return data.has(key) ? data.get(key).getAsBoolean() : defaultValue;
  }

  public static @NotNull JsonObject getObject(JsonObject data, String key) {
    // A missing key yields a fresh empty object, so callers can chain reads on it without null
    // checks.
    return data.has(key) ? data.get(key).getAsJsonObject() : new JsonObject();
  }

  public static int getInt(JsonObject data, String key, int defaultValue) {
    return data.has(key) ? data.get(key).getAsInt() : defaultValue;
  }

  @SuppressWarnings("unchecked")
  public static <T extends Enum<T>> @NotNull T getEnum(JsonObject data, String key, @NotNull T defaultValue) {
    T[] values = (T[]) defaultValue.getClass().getEnumConstants();
    if(data.has(key)) {
      String value = data.get(key).getAsString();
      for(T v : values) {
        // The match ignores case, so "always" resolves to ALWAYS.
        if(v.name().equalsIgnoreCase(value)) {
          return v;
        }
      }

      // A string that matches no constant is logged, and the default is returned.
      ToggleToggleSprint.LOGGER.warn("Value {} is invalid; defaulting to {}", data.get(key).getAsString(), defaultValue);
    }
    return defaultValue;
  }

  public static ActivateKey convertToActivationState(boolean emulateKeyPress, boolean emulateOnRepress) {
    // true/true gives ALWAYS, true/false gives WHEN_UNTOGGLED, and a false first flag gives NEVER
    // whatever the second flag is.
    if(emulateKeyPress && emulateOnRepress) {
      return ActivateKey.ALWAYS;
    } else if(emulateKeyPress) {
      return ActivateKey.WHEN_UNTOGGLED;
    } else {
      return ActivateKey.NEVER;
    }
  }
}
