/*
 * Groups one key's settings: a join flag, a default toggle state and an activation mode. apply
 * reads them from JSON and encode writes them under the same keys, so encode's output can be fed
 * back to apply.
 */
package dev.norlano.toggletogglesprint.config;

import com.google.gson.JsonObject;

import dev.norlano.toggletogglesprint.utils.ConfigUtils;

public class KeyState {
    public final BooleanValue onJoin;
    public final Value<ToggleState> defaultState;
    public final Value<ActivateKey> activateKey;

    public KeyState(boolean onJoin, ToggleState toggleState, ActivateKey activateKey) {
        this.onJoin = BooleanValue.of(onJoin);
        this.defaultState = Value.of(toggleState);
        this.activateKey = Value.of(activateKey);
    }

    /**
     * A missing key falls back to the constructor's default, not the current value, so applying an
     * empty object resets all three settings.
     */
    public void apply(JsonObject data) {
        this.onJoin.set(ConfigUtils.getBoolean(data, "onJoin", this.onJoin.getDefault()));
        this.defaultState.set(ConfigUtils.getEnum(data, "defaultState", this.defaultState.getDefault()));
        this.activateKey.set(ConfigUtils.getEnum(data, "activation", this.activateKey.getDefault()));
    }

    public JsonObject encode() {
        JsonObject data = new JsonObject();
        data.addProperty("onJoin", this.onJoin.getAsBoolean());
        data.addProperty("defaultState", this.defaultState.get().name());
        data.addProperty("activation", this.activateKey.get().name());
        return data;
    }
}
