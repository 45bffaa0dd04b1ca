/*
 * Loads the saved settings into CONFIG, builds one ToggleKeyBinding for sprint and one for sneak,
 * registers both and drives them from the end of each client tick. Each binding is handed
 * functions that reach the vanilla toggle option and the vanilla mapping it works with, plus its
 * KeyState from CONFIG.
 */
package dev.norlano.toggletogglesprint;

import dev.norlano.toggletogglesprint.config.ToggleToggleSprintConfig;
import dev.norlano.toggletogglesprint.utils.KeyMappings;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToggleToggleSprint implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("toggle-toggle-sprint");
    public static final ToggleToggleSprintConfig CONFIG = new ToggleToggleSprintConfig();

    /**
     * False until a tick sees a world; starting false makes a world that is already loaded at the
     * first tick count as a join.
     */
    private boolean inWorld;

    @Override
    public void onInitializeClient() {
        CONFIG.load();
        ToggleKeyBinding sprint = new ToggleKeyBinding("key.toggle-toggle-sprint.sprint", KeyMappings.KEY_RIGHT_CONTROL, client -> client.options.toggleSprint(), client -> client.options.keySprint, CONFIG.sprint);
        ToggleKeyBinding sneak = new ToggleKeyBinding("key.toggle-toggle-sprint.sneak", KeyMappings.KEY_RIGHT_SHIFT, client -> client.options.toggleCrouch(), client -> client.options.keyShift, CONFIG.sneak);
        KeyMappings.registerKeyMappings(sprint, sneak);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The first tick with a world loaded counts as joining it, again after each leave.
            if(client.level == null) {
                this.inWorld = false;
            } else if(!this.inWorld) {
                this.inWorld = true;
                sprint.firstWorldTick(client);
                sneak.firstWorldTick(client);
            }
            sprint.tick(client);
            sneak.tick(client);
        });
    }
}
