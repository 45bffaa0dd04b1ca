// Stand-in for YACL's ConfigCategory, its own builder.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public final class ConfigCategory {
    public final List<Option<?>> options = new ArrayList<>();
    public Component name;

    /**
     * Returns the category itself; YACL returns a separate ConfigCategory.Builder.
     */
    public static ConfigCategory createBuilder() {
        return new ConfigCategory();
    }

    public ConfigCategory name(Component name) {
        this.name = name;
        return this;
    }

    public ConfigCategory option(Option<?> option) {
        this.options.add(option);
        return this;
    }

    public ConfigCategory build() {
        return this;
    }
}
