// Stand-in for the game's screen class.
package net.minecraft.client.gui.screens;

public abstract class Screen {
}
