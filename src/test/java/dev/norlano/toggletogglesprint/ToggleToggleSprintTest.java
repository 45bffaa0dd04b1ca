/*
 * Runs the mod through the launcher's text commands and checks what status, keys and config print,
 * then tests loading and two utility methods directly. All tests share one game and the static
 * CONFIG, so tests that read sprint's settings set them first, and run resets both vanilla toggle
 * options and mapping states. start deletes the config file first, so startup keeps the defaults.
 */
package dev.norlano.toggletogglesprint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.InputConstants;

import dev.norlano.toggletogglesprint.config.ActivateKey;
import dev.norlano.toggletogglesprint.config.KeyState;
import dev.norlano.toggletogglesprint.config.ToggleState;
import dev.norlano.toggletogglesprint.config.ToggleToggleSprintConfig;
import dev.norlano.toggletogglesprint.utils.ConfigUtils;
import dev.norlano.toggletogglesprint.utils.KeyMappings;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Options;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// One game, started through the launcher, for all tests.
class ToggleToggleSprintTest {
    private static final KeyState SPRINT = ToggleToggleSprint.CONFIG.sprint;
    private static final Path FILE = Path.of("config/toggle-toggle-sprint.json");
    private static Main game;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.deleteIfExists(FILE);
        game = new Main();
    }

    /**
     * Only the status, keys, config and click commands and unknown commands print, so the result
     * holds just their lines.
     */
    private static String run(boolean toggled, boolean keyDown, String... commands) throws Exception {
        Options options = game.client.options;
        options.toggleSprint().set(toggled);
        options.toggleCrouch().set(toggled);
        options.keySprint.setDown(keyDown);
        options.keyShift.setDown(keyDown);
        StringBuilder out = new StringBuilder();
        for(String command : commands) {
            out.append(game.run(command));
        }
        return out.toString();
    }

    @Test
    void startRegistersBothMappings() throws Exception {
        assertEquals("Toggle Sprint: 228\nToggle Sneak: 229\n", game.run("keys"));
    }

    /**
     * Each row sets sprint's activation, starts both options at toggled and both vanilla keys at
     * keyDown, runs first, presses sprint's toggle key 228, ticks and prints status; release 224
     * lifts the vanilla sprint key again.
     */
    @ParameterizedTest
    @CsvSource({
        "WHEN_UNTOGGLED, false, false, press 229, toggleCrouch=true keyShift=true",
        "WHEN_UNTOGGLED, false, false, tick, toggleSprint=true keySprint=true",
        "ALWAYS, true, false, tick, toggleSprint=true keySprint=true",
        "NEVER, false, false, tick, toggleSprint=true keySprint=false",
        "WHEN_UNTOGGLED, true, true, tick, toggleSprint=false keySprint=false",
        "WHEN_UNTOGGLED, true, true, press 224, toggleSprint=false keySprint=true"
    })
    void pressTogglesOptionAndDrivesKey(ActivateKey activateKey, boolean toggled, boolean keyDown, String first, String expected) throws Exception {
        SPRINT.activateKey.set(activateKey);
        assertTrue(run(toggled, keyDown, first, "press 228", "tick", "status", "release 224").contains(expected));
    }

    /**
     * leave then tick clears inWorld, so the tick after join is a first world tick. Row ON: both
     * start false and that tick must make toggleSprint and keySprint true; a later plain tick must
     * keep toggleSprint at the false that run set.
     */
    @ParameterizedTest
    @CsvSource({"ON, false, true", "OFF, true, false", "UNCHANGED, true, true"})
    void firstWorldTickAppliesDefaultState(ToggleState defaultState, boolean before, boolean after) throws Exception {
        SPRINT.defaultState.set(defaultState);
        SPRINT.onJoin.set(true);
        assertTrue(run(before, before, "leave", "tick", "join", "tick", "status").contains("toggleSprint=" + after + " keySprint=" + after));
        assertTrue(run(!after, !after, "tick", "status").contains("toggleSprint=" + !after));
    }

    /**
     * Sprint's values are reset because earlier tests change the shared CONFIG. click 2, sprint's
     * default state, moves it one step from Unchanged to On; save applies it and writes the file,
     * and a fresh config must load that file to the same encoding.
     */
    @Test
    void configScreenEditsAndSavesSettings() throws Exception {
        SPRINT.onJoin.set(false);
        SPRINT.defaultState.set(ToggleState.UNCHANGED);
        SPRINT.activateKey.set(ActivateKey.WHEN_UNTOGGLED);
        assertTrue(game.run("config").contains("Toggle Sprint\n  1. Press key on join: [ ]\n  2. Default state: Unchanged\n  3. Activate key: When untoggled\nToggle Sneak\n"));
        assertTrue(game.run("click 2").contains("2. Default state: On\n"));
        game.run("save");
        assertEquals(ToggleState.ON, SPRINT.defaultState.get());
        ToggleToggleSprintConfig saved = new ToggleToggleSprintConfig();
        saved.load();
        assertEquals(SPRINT.encode(), saved.sprint.encode());
    }

    /**
     * 'not json' fails to load, so the ON set before survives. Gson's lenient parser accepts the
     * single-quoted second file; the test expects fields it omits or can't match to fall back to
     * defaults (sprint's onJoin false, 'sideways' to UNCHANGED) and 'Always' and 'oFf' to match
     * ignoring case.
     */
    @Test
    void loadReadsBothKeys() throws Exception {
        ToggleToggleSprintConfig config = new ToggleToggleSprintConfig();
        config.sprint.onJoin.set(true);
        config.sprint.defaultState.set(ToggleState.ON);
        Files.writeString(FILE, "not json");
        config.load();
        assertEquals(ToggleState.ON, config.sprint.defaultState.get());
        Files.writeString(FILE, "{'sprint': {'defaultState': 'sideways', 'activation': 'Always'}, 'sneak': {'onJoin': true, 'defaultState': 'oFf'}}");
        config.load();
        assertFalse(config.sprint.onJoin.getAsBoolean());
        assertEquals(ToggleState.UNCHANGED, config.sprint.defaultState.get());
        assertEquals(ActivateKey.ALWAYS, config.sprint.activateKey.get());
        assertTrue(config.sneak.onJoin.getAsBoolean());
        assertEquals(ToggleState.OFF, config.sneak.defaultState.get());
    }

    // A held and a released key are tested through the toggle keys.
    @Test
    void unboundKeyIsNeverHeld() {
        // -1 is UNKNOWN's key value, so marking it held shows isHeldDown rejects an unbound key
        // even while its code reads as down.
        InputConstants.KEYS_DOWN.put(-1, true);
        assertFalse(KeyMappings.isHeldDown(InputConstants.UNKNOWN));
        InputConstants.KEYS_DOWN.remove(-1);
    }

    @Test
    void convertToActivationState() {
        assertEquals(ActivateKey.ALWAYS, ConfigUtils.convertToActivationState(true, true));
        assertEquals(ActivateKey.WHEN_UNTOGGLED, ConfigUtils.convertToActivationState(true, false));
        assertEquals(ActivateKey.NEVER, ConfigUtils.convertToActivationState(false, true));
    }
}
