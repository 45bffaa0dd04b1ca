/*
 * Lists three toggle states, each displayed via the translation key "...state." plus its
 * lower-cased name.
 */
package dev.norlano.toggletogglesprint.config;

import java.util.Locale;

import net.minecraft.network.chat.Component;

public enum ToggleState implements NameableEnum {
    ON,
    OFF,
    UNCHANGED;

    @Override
    public Component getDisplayName() {
        return Component.translatable("toggle-toggle-sprint.state." + this.name().toLowerCase(Locale.ROOT));
    }
}
