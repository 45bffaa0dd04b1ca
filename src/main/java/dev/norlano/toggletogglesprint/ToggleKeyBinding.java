/*
 * A movement-category key binding that flips a boolean option and keeps another key binding's
 * pressed state in line with it. The option and the key are looked up through the given functions
 * on every call, so they always come from the current client. firstWorldTick applies the
 * configured default once. tick then sends each queued click to onPress, which reads the KeyState
 * settings afresh each time.
 */
package dev.norlano.toggletogglesprint;

import dev.norlano.toggletogglesprint.config.ActivateKey;
import dev.norlano.toggletogglesprint.config.KeyState;
import dev.norlano.toggletogglesprint.config.ToggleState;
import dev.norlano.toggletogglesprint.utils.KeyMappings;

import java.util.function.Function;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;

public class ToggleKeyBinding extends KeyMapping {
  private final Function<Minecraft, OptionInstance<Boolean>> toggle;
  private final Function<Minecraft, KeyMapping> keybind;
  private final KeyState state;

  public ToggleKeyBinding(String id, int key, Function<Minecraft, OptionInstance<Boolean>> toggle, Function<Minecraft, KeyMapping> vanillaKeyBind, KeyState state) {
    super(id, key, KeyMapping.Category.MOVEMENT);
    this.toggle = toggle;
    this.keybind = vanillaKeyBind;
    this.state = state;
  }

  public void firstWorldTick(Minecraft client) {
    OptionInstance<Boolean> toggle = this.toggle.apply(client);
    KeyMapping key = this.keybind.apply(client);

    // ON forces the option true and OFF forces it false; any other value leaves both the option
    // and the key as they are.
    ToggleState defaultState = this.state.defaultState.get();
    if(defaultState == ToggleState.ON) {
      toggle.set(true);
    } else if(defaultState == ToggleState.OFF) {
      toggle.set(false);
      // OFF also releases the key, so it does not stay down from an earlier session.
      key.setDown(false);
    }

    // key is only forced pressed when the default is ON and isDown disagrees with onJoin.
    if(defaultState == ToggleState.ON && toggle.get() && key.isDown() != this.state.onJoin.get()) {
      key.setDown(true);
    }
  }

  public void tick(Minecraft client) {
    // loop until consumeClick reports nothing pending, so several presses within one tick each flip
    // the toggle once.
    while(this.consumeClick()) {
      this.onPress(client);
    }
  }

  private void onPress(Minecraft client) {
    OptionInstance<Boolean> toggle = this.toggle.apply(client);
    KeyMapping key = this.keybind.apply(client);

    // With ALWAYS, a press while the option is true but the key is up only presses the key again
    // and keeps the option. For example, option true and key up gives key down and option still
    // true.
    if(this.state.activateKey.get() == ActivateKey.ALWAYS && toggle.get() && !key.isDown()) {
      key.setDown(true);
      return;
    }

    toggle.set(!toggle.get());
    if(!toggle.get()) {
      // When the option turns off, the key stays down only while its physical key is still held.
      key.setDown(isManuallyHeld(key));
    } else if(this.state.activateKey.get() != ActivateKey.NEVER && !key.isDown()) {
      key.setDown(true);
    }
  }

  // checks whether the physical key bound to the given binding is currently held down
  private static boolean isManuallyHeld(KeyMapping key) {
    int code = KeyMappings.getBoundKeyOf(key).getValue();
    // A bound code of -1 counts as not held, without asking KeyMappings.
    if(code == -1) {
      return false;
    }
    return KeyMappings.isHeldDown(key);
  }

  @Override
  public int compareTo(KeyMapping o) {
    return super.compareTo(o);
  }
}
