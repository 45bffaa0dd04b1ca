// Stand-in for YACL's ControllerBuilder, here the controller itself: it shows and clicks a value.
package dev.isxander.yacl3.api.controller;

import net.minecraft.network.chat.Component;

public interface ControllerBuilder<T> {
    Component format(T value);

    T click(T value);
}
