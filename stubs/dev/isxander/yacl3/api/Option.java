// Stand-in for YACL's Option, its own builder.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public final class Option<T> {
    public Component name;
    private Consumer<T> setter;
    private ControllerBuilder<T> controller;
    private T pendingValue;

    /**
     * Returns the option itself; YACL returns a separate Option.Builder.
     */
    public static <T> Option<T> createBuilder() {
        return new Option<>();
    }

    public Option<T> name(Component name) {
        this.name = name;
        return this;
    }

    // The default serves YACL's reset button, which this stand-in lacks.
    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
        this.pendingValue = getter.get();
        this.setter = setter;
        return this;
    }

    public Option<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
        this.controller = controller.apply(this);
        return this;
    }

    public Option<T> build() {
        return this;
    }

    public String formattedValue() {
        return this.controller.format(this.pendingValue).getString();
    }

    public void click() {
        this.pendingValue = this.controller.click(this.pendingValue);
    }

    public void applyValue() {
        this.setter.accept(this.pendingValue);
    }
}
