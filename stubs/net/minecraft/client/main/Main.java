// Stand-in for the game's launcher: it starts the mod from fabric.mod.json with its language file, then
// runs one command a line from standard input.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.InputConstants;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;

public final class Main {
    public final Minecraft client = new Minecraft();
    private final JsonObject entrypoints;
    private YetAnotherConfigLib screen;

    public Main() throws ReflectiveOperationException {
        JsonObject mod = read("fabric.mod.json");
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        this.entrypoints = mod.getAsJsonObject("entrypoints");
        for(JsonElement entrypoint : this.entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        }
    }

    /**
     * Reads one command per line from standard input; the game's Main.main instead parses launch
     * arguments and runs the client.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for(String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.print(game.run(line));
        }
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject();
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }

    public String run(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        Options options = this.client.options;
        StringBuilder out = new StringBuilder();
        switch(words[0]) {
            case "press", "release" -> {
                InputConstants.KEYS_DOWN.put(Integer.parseInt(words[1]), words[0].equals("press"));
                KeyMapping.set(InputConstants.getKey(Integer.parseInt(words[1])), words[0].equals("press"));
            }
            // Only END_CLIENT_TICK listeners run; the game's tick also updates input, screens and
            // the world before that event.
            case "tick" -> ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this.client));
            case "join" -> this.client.level = new ClientLevel();
            case "leave" -> this.client.level = null;
            case "status" -> out.append("toggleSprint=" + options.toggleSprint().get() + " keySprint=" + options.keySprint.isDown()
                    + " toggleCrouch=" + options.toggleCrouch().get() + " keyShift=" + options.keyShift.isDown() + "\n");
            case "keys" -> KeyMappingHelper.REGISTERED.forEach(key -> out.append(Component.translatable(key.name).getString() + ": " + key.key.getValue() + "\n"));
            // Creates the first modmenu entrypoint with no parent screen; Mod Menu passes its own
            // screen as parent.
            case "config" -> this.screen = (YetAnotherConfigLib) ((ModMenuApi) create(this.entrypoints.getAsJsonArray("modmenu").get(0))).getModConfigScreenFactory().create(null);
            case "click" -> this.screen.categories.stream().flatMap(category -> category.options.stream()).toList().get(Integer.parseInt(words[1]) - 1).click();
            case "save" -> this.screen.save();
            default -> out.append("unknown command\n");
        }
        if(words[0].equals("config") || words[0].equals("click")) {
            out.append(this.screen.title.getString() + "\n");
            int number = 1;
            for(var category : this.screen.categories) {
                out.append(category.name.getString() + "\n");
                for(var option : category.options) {
                    out.append("  " + number++ + ". " + option.name.getString() + ": " + option.formattedValue() + "\n");
                }
            }
        }
        return out.toString();
    }
}
