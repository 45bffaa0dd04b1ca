// Stand-in for YACL's tick box controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import net.minecraft.network.chat.Component;

public final class TickBoxControllerBuilder implements ControllerBuilder<Boolean> {
    /**
     * Ignores option here, unlike YACL.
     */
    public static TickBoxControllerBuilder create(Option<Boolean> option) {
        return new TickBoxControllerBuilder();
    }

    @Override
    public Component format(Boolean value) {
        return Component.literal(value ? "[x]" : "[ ]");
    }

    @Override
    public Boolean click(Boolean value) {
        return !value;
    }
}
