/*
 * Builds YACL controller factories: each method returns a function that turns an Option into its
 * controller builder, for tick boxes or enum values.
 */
package dev.norlano.toggletogglesprint.utils;

import dev.norlano.toggletogglesprint.config.NameableEnum;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.controller.ControllerBuilder;
import dev.isxander.yacl3.api.controller.EnumControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.util.function.Function;

public final class ConfigControllers {
    private ConfigControllers() {
    }

    @SuppressWarnings("deprecation")
    public static Function<Option<Boolean>, ControllerBuilder<Boolean>> tickBox() {
        return TickBoxControllerBuilder::create;
    }

    /**
     * Enum values are labelled with their own getDisplayName, so any enum given here must also
     * implement NameableEnum.
     */
    public static <T extends Enum<T> & NameableEnum> Function<Option<T>, ControllerBuilder<T>> enumController(Class<T> clazz) {
        return opt -> EnumControllerBuilder.create(opt)
                .enumClass(clazz)
                .formatValue(value -> value.getDisplayName());
    }
}
