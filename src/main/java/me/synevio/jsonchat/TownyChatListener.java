/*
 * Builds the same name-with-tooltip JSON message as ChatListener for TownyChat's hooked chat
 * event, choosing tooltip lines by Vault primary group with a "default" fallback. The line's text
 * comes from the format the event already carries rather than from Settings. The recipients are
 * cleared after sending so the event's own delivery reaches no player.
 */
package me.synevio.jsonchat;

import com.palmergames.bukkit.TownyChat.events.AsyncChatHookEvent;

import java.util.List;

import me.synevio.jsonchat.hooks.VaultHook;
import me.synevio.jsonchat.placeholders.PlaceholderManager;

import mkremins.fanciful.FancyMessage;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class TownyChatListener implements Listener {

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerTownyChat (AsyncChatHookEvent event) {

        if (event.isCancelled()) return;

        Player player = event.getPlayer();

        String playerrank = null;
        if (VaultHook.perms.getPrimaryGroup(player) != null) {
            playerrank = VaultHook.perms.getPrimaryGroup(player);
        }

        String [] tooltipformat = null;

        if (JSONChat.getSettings().getTooltipFormat(playerrank).isEmpty())
        {
            List <String> formatlist = JSONChat.getSettings().getTooltipFormat("default");
            tooltipformat = formatlist.toArray(new String[formatlist.size()]);
        }
        else
        {
            List <String> formatlist = JSONChat.getSettings().getTooltipFormat(playerrank);
            tooltipformat = formatlist.toArray(new String[formatlist.size()]);
        }

        for (int i=0; i<tooltipformat.length; i++) {
            tooltipformat[i] = ChatColor.translateAlternateColorCodes('&', tooltipformat[i]);
            tooltipformat[i] = PlaceholderManager.replace(tooltipformat[i], player);
        }

        // The event format is cut at %1$s and needs text after that marker, because split drops a
        // trailing empty piece and [1] must exist. Unlike ChatListener, no colour is carried from
        // before into after, and %2$s is filled only in after.
        String before = event.getFormat().split("%1\\$s")[0];
        String after = event.getFormat().split("%1\\$s")[1];

        //inject players message as actual message
        after = after.replace("%2$s", event.getMessage());

        FancyMessage message = new FancyMessage(before).then(player.getDisplayName())
            .tooltip(tooltipformat).then(after);

        message.send(event.getRecipients());
        event.getRecipients().clear();

    }

}
