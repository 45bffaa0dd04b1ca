/*
 * Wraps Fabric key mapping registration and lookup, and tests whether a mapping's bound key is
 * currently held by querying keyboard state or SDL's mouse button mask.
 */
package dev.norlano.toggletogglesprint.utils;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;

import org.lwjgl.sdl.SDLMouse;

public final class KeyMappings {
    public static final int KEY_RIGHT_CONTROL = 228;
    public static final int KEY_RIGHT_SHIFT = 229;

    private KeyMappings() {
    }

    public static InputConstants.Key getBoundKeyOf(KeyMapping key) {
        return KeyMappingHelper.getBoundKeyOf(key);
    }

    public static void registerKeyMappings(KeyMapping... keys) {
        for(KeyMapping key : keys) {
            registerKeyMapping(key);
        }
    }

    public static void registerKeyMapping(KeyMapping key) {
        KeyMappingHelper.registerKeyMapping(key);
    }

    /**
     * Checks the key the user has bound, not the mapping's default.
     */
    public static boolean isHeldDown(KeyMapping key) {
        return isHeldDown(getBoundKeyOf(key));
    }

    public static boolean isHeldDown(InputConstants.Key key) {
        // An unbound mapping reports UNKNOWN and is never held, which also keeps it out of the
        // type switch.
        if(key == InputConstants.UNKNOWN) {
            return false;
        }

        return switch(key.getType()) {
            case KEYBOARD -> InputConstants.isKeyDown(key.getValue());
            case MOUSE -> {
                // Mouse buttons are checked against the SDL mouse state bitmask
                //noinspection DataFlowIssue
                int buttons = SDLMouse.SDL_GetMouseState(null, null);
                // Button values start at 1 while mask bits start at 0, so button 1 maps to mask 1
                // and button 3 to mask 4.
                int button = (1 << (key.getValue() - 1));
                yield (buttons & button) == button;
            }
        };
    }
}
