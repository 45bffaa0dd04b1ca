/*
 * Holds the sprint and sneak KeyStates and moves them to and from toggle-toggle-sprint.json in the
 * loader's config folder, as one JSON object whose sprint and sneak members come from
 * KeyState.encode and go back through KeyState.apply. Read and write errors are logged, never
 * thrown, so the values in memory stay usable.
 */
package dev.norlano.toggletogglesprint.config;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.norlano.toggletogglesprint.ToggleToggleSprint;
import dev.norlano.toggletogglesprint.utils.ConfigUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class ToggleToggleSprintConfig {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("toggle-toggle-sprint.json");
    public final KeyState sprint = new KeyState(false, ToggleState.UNCHANGED, ActivateKey.WHEN_UNTOGGLED);
    public final KeyState sneak = new KeyState(false, ToggleState.UNCHANGED, ActivateKey.WHEN_UNTOGGLED);

    public void load() {
        // A missing file keeps the defaults.
        if(!Files.exists(FILE)) {
            return;
        }
        try {
            // Bad JSON or a non-object root throws from Gson and is caught below; if anything
            // throws after sprint was applied, sprint keeps what it read.
            JsonObject data = JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
            this.sprint.apply(ConfigUtils.getObject(data, "sprint"));
            this.sneak.apply(ConfigUtils.getObject(data, "sneak"));
        } catch(IOException | RuntimeException e) {
            ToggleToggleSprint.LOGGER.error("Could not read {}", FILE, e);
        }
    }

    public void save() {
        JsonObject data = new JsonObject();
        data.add("sprint", this.sprint.encode());
        data.add("sneak", this.sneak.encode());
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, data.toString());
        } catch(IOException e) {
            ToggleToggleSprint.LOGGER.error("Could not write {}", FILE, e);
        }
    }
}
