// Stand-in for the game's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping implements Comparable<KeyMapping> {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    public final String name;
    /**
     * Final here; the game lets players rebind a mapping.
     */
    public final InputConstants.Key key;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int keyCode, Category category) {
        this.name = name;
        this.key = InputConstants.getKey(keyCode);
        ALL.add(this);
    }

    // Sets the down state of every mapping bound to the key; a press also adds a click.
    public static void set(InputConstants.Key key, boolean down) {
        for(KeyMapping mapping : ALL) {
            if(mapping.key.equals(key)) {
                mapping.down = down;
                // The game counts clicks in KeyMapping.click, not in set.
                mapping.clickCount += down ? 1 : 0;
            }
        }
    }

    public boolean isDown() {
        return this.down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public boolean consumeClick() {
        return this.clickCount > 0 && this.clickCount-- > 0;
    }

    @Override
    public int compareTo(KeyMapping o) {
        return this.name.compareTo(o.name);
    }

    public enum Category {
        MOVEMENT
    }
}
