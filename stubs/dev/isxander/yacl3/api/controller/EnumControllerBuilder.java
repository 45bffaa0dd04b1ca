// Stand-in for YACL's enum controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import net.minecraft.network.chat.Component;

public final class EnumControllerBuilder<T extends Enum<T>> implements ControllerBuilder<T> {
    private Class<T> enumClass;
    private ValueFormatter<T> formatter;

    /**
     * Ignores option here; YACL's builder is tied to it.
     */
    public static <T extends Enum<T>> EnumControllerBuilder<T> create(Option<T> option) {
        return new EnumControllerBuilder<>();
    }

    public EnumControllerBuilder<T> enumClass(Class<T> enumClass) {
        this.enumClass = enumClass;
        return this;
    }

    public EnumControllerBuilder<T> formatValue(ValueFormatter<T> formatter) {
        this.formatter = formatter;
        return this;
    }

    @Override
    public Component format(T value) {
        return this.formatter.format(value);
    }

    @Override
    public T click(T value) {
        T[] constants = this.enumClass.getEnumConstants();
        return constants[(value.ordinal() + 1) % constants.length];
    }
}
