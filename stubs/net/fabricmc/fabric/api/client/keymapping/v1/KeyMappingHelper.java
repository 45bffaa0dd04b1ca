// Stand-in for Fabric API's KeyMappingHelper.
package net.fabricmc.fabric.api.client.keymapping.v1;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();

    private KeyMappingHelper() {
    }

    public static void registerKeyMapping(KeyMapping key) {
        REGISTERED.add(key);
    }

    /**
     * Gives the construction key; in the game it follows rebinding.
     */
    public static InputConstants.Key getBoundKeyOf(KeyMapping key) {
        return key.key;
    }
}
