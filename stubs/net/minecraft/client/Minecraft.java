// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
    public final Options options = new Options();
    public ClientLevel level;
}
