// Stand-in for the game's OptionInstance.
package net.minecraft.client;

public class OptionInstance<T> {
    private T value;

    public OptionInstance(T value) {
        this.value = value;
    }

    public T get() {
        return this.value;
    }

    /**
     * No validation or change callback here, unlike the game.
     */
    public void set(T value) {
        this.value = value;
    }
}
