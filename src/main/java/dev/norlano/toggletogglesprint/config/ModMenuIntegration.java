/*
 * Gives Mod Menu a YACL screen with a sprint category and a sneak category, each holding three
 * options in one order: press key on join, default state, activation. The options read and write
 * Values inside CONFIG's KeyStates, and the screen's save action is CONFIG.save.
 */
package dev.norlano.toggletogglesprint.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.ControllerBuilder;
import dev.norlano.toggletogglesprint.ToggleToggleSprint;
import dev.norlano.toggletogglesprint.utils.ConfigControllers;

import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> YetAnotherConfigLib.createBuilder()
                .title(Component.translatable("toggle-toggle-sprint.config.title"))
                .category(category("sprint", ToggleToggleSprint.CONFIG.sprint))
                .category(category("sneak", ToggleToggleSprint.CONFIG.sneak))
                .save(ToggleToggleSprint.CONFIG::save)
                .build()
                .generateScreen(parent);
    }

    /**
     * For key sprint the title comes from key.toggle-toggle-sprint.sprint, the same translation
     * key the sprint ToggleKeyBinding is built with, so the category and the mapping share one
     * label.
     */
    private static ConfigCategory category(String key, KeyState state) {
        return ConfigCategory.createBuilder()
                .name(Component.translatable("key.toggle-toggle-sprint." + key))
                .option(option("on_join", state.onJoin, ConfigControllers.tickBox()))
                .option(option("default_state", state.defaultState, ConfigControllers.enumController(ToggleState.class)))
                .option(option("activation", state.activateKey, ConfigControllers.enumController(ActivateKey.class)))
                .build();
    }

    /**
     * The Value's default becomes the option default and get and set are bound directly, so
     * applying an option changes the same KeyState the ToggleKeyBinding was given.
     */
    private static <T> Option<T> option(String name, Value<T> value, Function<Option<T>, ControllerBuilder<T>> controller) {
        return Option.<T>createBuilder()
                .name(Component.translatable("toggle-toggle-sprint.config." + name))
                .binding(value.getDefault(), value::get, value::set)
                .controller(controller)
                .build();
    }
}
