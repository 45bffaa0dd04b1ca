/*
 * Reads typed values from a Gson JsonObject, returning a caller-supplied default when the key is
 * absent, and maps two activation flags onto ActivateKey.
 */
package dev.norlano.toggletogglesprint.utils;

import com.google.gson.JsonObject;

import dev.norlano.toggletogglesprint.ToggleToggleSprint;
import dev.norlano.toggletogglesprint.config.ActivateKey;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static boolean getBoolean(JsonObject data, String key, boolean defaultValue) {
        return data.has(key) ? data.get(key).getAsBoolean() : defaultValue;
    }

    /**
     * An absent key yields a new empty object rather than null, so callers can read from it
     * without a presence check.
     */
    public static JsonObject getObject(JsonObject data, String key) {
        return data.has(key) ? data.get(key).getAsJsonObject() : new JsonObject();
    }

    public static int getInt(JsonObject data, String key, int defaultValue) {
        return data.has(key) ? data.get(key).getAsInt() : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Enum<T>> T getEnum(JsonObject data, String key, T defaultValue) {
        T[] values = (T[]) defaultValue.getClass().getEnumConstants();
        if(data.has(key)) {
            String actual = data.get(key).getAsString();
            for(T val : values) {
                if(val.name().equalsIgnoreCase(actual)) {
                    return val;
                }
            }
            ToggleToggleSprint.LOGGER.warn("Value {} is invalid; defaulting to {}", data.get(key).getAsString(), defaultValue);
        }
        return defaultValue;
    }

    /// Converts a pair of activation flags into an [ActivateKey] value.
    public static ActivateKey convertToActivationState(boolean forceInitialActivation, boolean forceSecondaryActivation) {
        // Only the initial flag separates NEVER from the rest: (true,true) gives ALWAYS,
        // (true,false) WHEN_UNTOGGLED, (false,true) NEVER.
        if(forceInitialActivation && forceSecondaryActivation) {
            return ActivateKey.ALWAYS;
        } else if(forceInitialActivation) {
            return ActivateKey.WHEN_UNTOGGLED;
        } else {
            return ActivateKey.NEVER;
        }
    }
}
