/*
 * Lists three activation modes, each displayed via a translation key from its lower-cased name,
 * e.g. WHEN_UNTOGGLED gives "...activation.when_untoggled".
 */
package dev.norlano.toggletogglesprint.config;

import java.util.Locale;

import net.minecraft.network.chat.Component;

public enum ActivateKey implements NameableEnum {
    NEVER,
    ALWAYS,
    WHEN_UNTOGGLED;

    @Override
    public Component getDisplayName() {
        return Component.translatable("toggle-toggle-sprint.activation." + this.name().toLowerCase(Locale.ROOT));
    }
}
