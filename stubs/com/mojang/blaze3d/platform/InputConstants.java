// Stand-in for the game's InputConstants; the launcher feeds the keyboard state.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;

public final class InputConstants {
    public static final Key UNKNOWN = new Key(Type.KEYBOARD, -1);
    public static final Map<Integer, Boolean> KEYS_DOWN = new HashMap<>();

    private InputConstants() {
    }

    public static Key getKey(int code) {
        return code == -1 ? UNKNOWN : new Key(Type.KEYBOARD, code);
    }

    /**
     * Reads KEYS_DOWN here; the game instead queries GLFW for a window.
     */
    public static boolean isKeyDown(int code) {
        return KEYS_DOWN.getOrDefault(code, false);
    }

    public record Key(Type getType, int getValue) {
    }

    public enum Type {
        KEYBOARD,
        MOUSE
    }
}
