/*
 * Mixins give ActivateKey and ToggleState the config library's NameableEnum interface. Each is
 * applied only when the mod with that id is loaded.
 */
package dev.norlano.toggletogglesprint.mixins;

import com.moulberry.mixinconstraints.annotations.IfModLoaded;

import dev.norlano.toggletogglesprint.config.ActivateKey;
import dev.norlano.toggletogglesprint.config.ToggleState;
import dev.norlano.toggletogglesprint.cursed.ExpectEnumName;
import dev.isxander.yacl3.api.NameableEnum;

import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;

@SuppressWarnings("unused")
interface AddNameableEnumMixins {
  @IfModLoaded("yet_another_config_lib_v3")
  @Mixin(ActivateKey.class)
  abstract class AddToActivateKey implements NameableEnum, ExpectEnumName {
    @Override
    public class_2561 getDisplayName() {
      // Builds the display value from a prefix plus the lowercased constant name. For example,
      // ALWAYS gives "toggle-toggle-sprint.activation.always".
      return class_2561.method_43471("toggle-toggle-sprint.activation." + this.name().toLowerCase());
    }
  }

  @IfModLoaded("yet_another_config_lib_v3")
  @Mixin(ToggleState.class)
  abstract class AddToToggleState implements NameableEnum, ExpectEnumName {
    @Override
    public class_2561 getDisplayName() {
      // Uses the same scheme with the "state" prefix, so ON gives "toggle-toggle-sprint.state.on".
      return class_2561.method_43471("toggle-toggle-sprint.state." + this.name().toLowerCase());
    }
  }
}
