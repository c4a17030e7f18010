/*
 * Tests chat through the whole plugin. Each test writes the formats it needs, loads JSONChat, has
 * a player chat, and reads the JSON line that Alice and Bob each got exactly once. Part 0 of that
 * line is the text before the name, part 1 is the name with the tooltip as its hover text, and
 * part 2 is the text after the name.
 */
package me.synevio.jsonchat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.palmergames.bukkit.TownyChat.Chat;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class ChatTest extends ServerTest {

    @Test
    void enablingWritesTheDefaultConfigAndKeepsAnEditedOne() throws Exception {
        plugins.loadPlugin();
        File config = new File(pluginsFolder, "JSONChat/config.yml");
        assertArrayEquals(Files.readAllBytes(Paths.get(getClass().getResource("/config.yml").toURI())),
            Files.readAllBytes(config.toPath()));

        // This is a new server over the same folder, so the config from the first load is still
        // there. The edited config written next must survive enabling.
        startServer();
        loadWithConfig("  default: {chat: 'edited %1$s: %2$s'}\n");
        assertTrue(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8).contains("edited"));
        assertEquals("edited %1$s: %2$s", JSONChat.getSettings().getChatFormat("default"));
    }

    @Test
    void chatReachesEveryoneOnceAsJsonWithTheGroupsFormatAndTooltip() throws Exception {
        perms.playerAddGroup(alice, "vip");
        // Worked example: each '&' code becomes a section sign and the name is split out as part
        // 1. The colour in force before the name, §6, is put again in front of the text after it,
        // and the tooltip lines are joined with a newline.
        loadWithConfig("  default: {chat: '%1$s: %2$s', tooltip: [plain]}\n"
            + "  vip: {chat: '&6[VIP] %1$s &7says %2$s!', tooltip: ['&aVIP', 'since 2020']}\n");

        JsonArray parts = parts(chatOnce(alice, "hello"));

        assertEquals("\u00A76[VIP] ", parts.get(0).getAsJsonObject().get("text").getAsString());
        assertEquals("Alice", parts.get(1).getAsJsonObject().get("text").getAsString());
        assertEquals("\u00A7aVIP\nsince 2020",
            parts.get(1).getAsJsonObject().getAsJsonObject("hoverEvent").get("value").getAsString());
        assertEquals("\u00A76 \u00A77says hello!", parts.get(2).getAsJsonObject().get("text").getAsString());
    }

    @Test
    void aPlayerWhoseGroupHasNoFormatOrTooltipGetsTheDefaultOnes() throws Exception {
        // guest has no entry and Bob has no group at all, so both fall back to default for the
        // format and the tooltip.
        perms.playerAddGroup(alice, "guest");
        loadWithConfig("  default: {chat: '%1$s: %2$s', tooltip: [plain]}\n  vip: {chat: 'VIP %1$s: %2$s'}\n");

        for (Player player : new Player[] {alice, bob}) {
            JsonArray parts = parts(chatOnce(player, "hey"));
            assertEquals(player.getName(), parts.get(1).getAsJsonObject().get("text").getAsString());
            assertEquals("plain", parts.get(1).getAsJsonObject().getAsJsonObject("hoverEvent").get("value").getAsString());
            assertEquals(": hey", parts.get(2).getAsJsonObject().get("text").getAsString());
        }
    }

    @Test
    void aPercentSignInAFilledValueReachesTheLine() throws Exception {
        alice.displayName = "100% Alice";
        // The '%' inside the filled display name must come through as text and not break the
        // format, giving " (100% Alice): hi".
        loadWithConfig("  default: {chat: '%1$s (%player_displayname%): %2$s', tooltip: [plain]}\n");
        assertEquals(" (100% Alice): hi", parts(chatOnce(alice, "hi")).get(2).getAsJsonObject().get("text").getAsString());
    }

    @Test
    void aChatCancelledByALowerPriorityListenerIsLeftAlone() throws Exception {
        loadWithConfig("  default: {chat: '%1$s: %2$s', tooltip: [plain]}\n");
        // LOWEST runs ahead of the other priorities, so JSONChat's listener sees a chat that is
        // already cancelled. Nobody gets any line, plain or JSON.
        plugins.registerEvents(new Listener() {
            @EventHandler(priority = EventPriority.LOWEST)
            public void cancel(AsyncPlayerChatEvent event) {
                event.setCancelled(true);
            }
        }, new JavaPlugin() { });

        alice.chat("hidden");

        assertTrue(alice.received.isEmpty());
        assertTrue(bob.received.isEmpty());
    }

    @Test
    void aLineInAHookedTownyChatChannelIsSentWithTheTooltipAndArrivesWhole() throws Exception {
        // TownyChat is enabled before loading, so JSONChat hooks it. The channel's format then
        // wins over the config's chat format, which gives "[g] " as part 0.
        plugins.enablePlugin("TownyChat", new Chat());
        loadWithConfig("  default: {chat: '%1$s: %2$s', tooltip: ['%player_name% here']}\n");

        // The "$5" must reach the line unchanged. chatOnce's check of one message each also means
        // TownyChat's own plain line is not sent as well.
        JsonArray parts = parts(chatOnce(alice, "it costs $5"));

        assertEquals("[g] ", parts.get(0).getAsJsonObject().get("text").getAsString());
        assertEquals("Alice", parts.get(1).getAsJsonObject().get("text").getAsString());
        assertEquals("Alice here", parts.get(1).getAsJsonObject().getAsJsonObject("hoverEvent").get("value").getAsString());
        assertEquals(": it costs $5", parts.get(2).getAsJsonObject().get("text").getAsString());
    }
}
