// Stand-in for YACL's YetAnotherConfigLib, its own builder and screen.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class YetAnotherConfigLib extends Screen {
    public final List<ConfigCategory> categories = new ArrayList<>();
    public Component title;
    private Runnable saveFunction;

    public static YetAnotherConfigLib createBuilder() {
        return new YetAnotherConfigLib();
    }

    public YetAnotherConfigLib title(Component title) {
        this.title = title;
        return this;
    }

    public YetAnotherConfigLib category(ConfigCategory category) {
        this.categories.add(category);
        return this;
    }

    public YetAnotherConfigLib save(Runnable saveFunction) {
        this.saveFunction = saveFunction;
        return this;
    }

    public YetAnotherConfigLib build() {
        return this;
    }

    /**
     * Ignores parent and returns this object; YACL builds a new screen that goes back to parent
     * when closed.
     */
    public Screen generateScreen(Screen parent) {
        return this;
    }

    // The screen's save: applies every option's pending value, then runs the save action.
    public void save() {
        this.categories.forEach(category -> category.options.forEach(Option::applyValue));
        this.saveFunction.run();
    }
}
