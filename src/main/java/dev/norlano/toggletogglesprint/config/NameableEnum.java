package dev.norlano.toggletogglesprint.config;

import net.minecraft.network.chat.Component;

/// Represents an object that can be represented by a {@link net.minecraft.network.chat.Component} name.
public interface NameableEnum {
    /**
     * Supplies the label shown for each constant in enum option controllers.
     */
    Component getDisplayName();
}
