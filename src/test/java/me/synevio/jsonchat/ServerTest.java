/*
 * Base of the plugin tests: before each test a new server over a fresh folder becomes Bukkit's
 * server, with Alice and Bob online and Vault enabled. A test then enables any other plugins and
 * writes formats with loadWithConfig or tooltip. It has a player chat through chatOnce and splits
 * the JSON line with parts.
 */
package me.synevio.jsonchat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * A stand-in server in its own plugins folder with Alice and Bob online and Vault enabled; the
 * plugin is loaded from its plugin.yml as the server does it.
 */
abstract class ServerTest {

    /**
     * JUnit gives each test a new empty folder, so no config carries over between tests.
     */
    @TempDir
    File pluginsFolder;
    Server server;
    PluginManager plugins;
    Permission perms;
    Player alice = new Player("Alice");
    Player bob = new Player("Bob");

    /**
     * Also called directly to restart over the same folder, with the same player objects put
     * online again.
     */
    @BeforeEach
    void startServer() {
        server = new Server(pluginsFolder);
        Bukkit.setServer(server);
        plugins = server.getPluginManager();
        server.getOnlinePlayers().addAll(Arrays.asList(alice, bob));
        plugins.enablePlugin("Vault", new Vault());
        perms = Bukkit.getServicesManager().getRegistration(Permission.class).getProvider();
    }

    /** Writes the plugin's config.yml, then loads and enables the plugin. */
    void loadWithConfig(String formats) throws Exception {
        File config = new File(pluginsFolder, "JSONChat/config.yml");
        config.getParentFile().mkdirs();
        // Booleans show as "yes" or "no" and a missing value as "-". Formats must be YAML entries
        // indented two spaces under formats.
        String settings = "boolean: {true: 'yes', false: 'no'}\nnone: '-'\nnumber: {rounding: 4}\nformats:\n";
        Files.write(config.toPath(), (settings + formats).getBytes(StandardCharsets.UTF_8));
        plugins.loadPlugin();
    }

    /** Loads the plugin with one default tooltip line, then the player chats; gives the hover text on the name. */
    String tooltip(Player player, String line) throws Exception {
        // The plugin is loaded only once per test, so later calls reuse the first line's config.
        // The line sits in single quotes, so it cannot hold one itself.
        if (!plugins.isPluginEnabled("JSONChat")) {
            loadWithConfig("  default: {chat: '%1$s: %2$s', tooltip: ['" + line + "']}\n");
        }
        return parts(chatOnce(player, "hi")).get(1).getAsJsonObject()
            .getAsJsonObject("hoverEvent").get("value").getAsString();
    }

    /** The player chats; each online player must receive one message, the same one, which is returned. */
    String chatOnce(Player player, String message) {
        player.chat(message);
        // Alice must have exactly one line and Bob the same list. Removing and clearing leaves
        // both empty for the next call.
        assertEquals(1, alice.received.size());
        assertEquals(alice.received, bob.received);
        String json = alice.received.remove(0);
        bob.received.clear();
        return json;
    }

    static JsonArray parts(String json) {
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("extra");
    }
}
