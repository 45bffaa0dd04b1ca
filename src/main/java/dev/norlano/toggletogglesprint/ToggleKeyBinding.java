package dev.norlano.toggletogglesprint;

import dev.norlano.toggletogglesprint.config.ActivateKey;
import dev.norlano.toggletogglesprint.config.KeyState;
import dev.norlano.toggletogglesprint.config.ToggleState;

import java.util.function.Function;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1041;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_7172;

/**
 * key binding whose presses flip the toggle option and drive a second binding to match; both are
 * looked up from the client on every use.
 */
public class ToggleKeyBinding extends class_304 {
  private final Function<class_310, class_7172<Boolean>> toggle;
  private final Function<class_310, class_304> keybind;
  private final KeyState state;

  public ToggleKeyBinding(String id, int key, Function<class_310, class_7172<Boolean>> createFrom, Function<class_310, class_304> vanillaKeyBind, KeyState state) {
    super(id, key, class_304.class_11900.field_62555);
    this.toggle = createFrom;
    this.keybind = vanillaKeyBind;
    this.state = state;
  }

  public void firstWorldTick(class_310 client) {
    class_7172<Boolean> toggle = this.toggle.apply(client);
    class_304 key = this.keybind.apply(client);

    // only ON and OFF change anything here; any other default leaves the stored toggle value as it
    // was.
    ToggleState defaultState = this.state.defaultState.get();
    if(defaultState == ToggleState.ON) {
      toggle.method_41748(true);
    } else if(defaultState == ToggleState.OFF) {
      toggle.method_41748(false);
      key.method_23481(false);
    }

    // key is only forced pressed when the default is ON and method_1434 disagrees with onJoin.
    if(defaultState == ToggleState.ON && toggle.method_41753() && key.method_1434() != this.state.onJoin.get()) {
      key.method_23481(true);
    }
  }

  public void tick(class_310 client) {
    // loop until method_1436 reports nothing pending, so several presses within one tick each flip
    // the toggle once.
    while(this.method_1436()) {
      this.onPress(client);
    }
  }

  private void onPress(class_310 client) {
    class_7172<Boolean> toggle = this.toggle.apply(client);
    class_304 key = this.keybind.apply(client);

    // in ALWAYS mode, a press while toggled on with key released re-presses key instead of
    // toggling off.
    if(this.state.activateKey.get() == ActivateKey.ALWAYS && toggle.method_41753() && !key.method_1434()) {
      key.method_23481(true);
      return;
    }

    toggle.method_41748(!toggle.method_41753());
    // on toggle-off, key follows the physical key, so a held key keeps it down. NEVER leaves key
    // untouched on toggle-on.
    if(!toggle.method_41753()) {
      key.method_23481(isManuallyHeld(key));
    } else if(this.state.activateKey.get() != ActivateKey.NEVER && !key.method_1434()) {
      key.method_23481(true);
    }
  }

  // checks whether the physical key bound to the given binding is currently held down
  private static boolean isManuallyHeld(class_304 key) {
    int code = KeyBindingHelper.getBoundKeyOf(key).method_1444();
    // a code of -1 is reported as not held without querying the window.
    if(code == -1) {
      return false;
    }
    class_1041 window = class_310.method_1551().method_22683();
    return class_3675.method_15987(window, code);
  }

  @Override
  public int compareTo(Object o) {
    return super.method_1430((class_304) o);
  }
}
