/*
 * Turns each chat line into a JSON message in which the sender's display name carries a hover
 * tooltip, and delivers it itself. The player's Vault primary group selects a chat format and
 * tooltip lines from Settings, falling back to the "default" entries. Both go through colour-code
 * translation and then PlaceholderManager. The format is cut at %1$s so the name can be its own
 * component, and the recipients are cleared afterwards so the event's own delivery reaches no
 * player.
 */
package me.synevio.jsonchat;

import java.util.List;

import me.synevio.jsonchat.hooks.VaultHook;
import me.synevio.jsonchat.placeholders.PlaceholderManager;

import mkremins.fanciful.FancyMessage;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    /**
     * HIGHEST runs after lower-priority listeners, so a cancel made by them is seen by the check
     * below.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerChat (AsyncPlayerChatEvent event)
    {
        if (event.isCancelled()) return;

        Player player = event.getPlayer();
        String playerrank = null;
        // With no primary group the rank stays null and the keys read become
        // "formats.null.tooltip" and "formats.null.chat", which fall back to "default" unless the
        // config has a section named null.
        if (VaultHook.perms.getPrimaryGroup(player) != null) {
            playerrank = VaultHook.perms.getPrimaryGroup(player);
        }
        String [] tooltipformat = null;
        String format = null;

        // An empty list means the rank has no tooltip of its own; getStringList also gives an
        // empty list for a missing path.
        if (JSONChat.getSettings().getTooltipFormat(playerrank).isEmpty())
        {
            List <String> formatlist = JSONChat.getSettings().getTooltipFormat("default");
            tooltipformat = formatlist.toArray(new String[formatlist.size()]);
        }
        else {
            System.out.println(playerrank);
            List <String> formatlist = JSONChat.getSettings().getTooltipFormat(playerrank);
            tooltipformat = formatlist.toArray(new String[formatlist.size()]);
        }

        // Colour codes are translated before placeholders are filled, so an '&' inside a filled-in
        // value stays literal.
        for (int i=0; i<tooltipformat.length; i++) {
            tooltipformat[i] = ChatColor.translateAlternateColorCodes('&', tooltipformat[i]);
            tooltipformat[i] = PlaceholderManager.replace(tooltipformat[i], player);
        }


        if (JSONChat.getSettings().getChatFormat(playerrank) == null)
        {
            format = JSONChat.getSettings().getChatFormat("default");
        }
        else
        {
            format = JSONChat.getSettings().getChatFormat(playerrank);
        }
        format = ChatColor.translateAlternateColorCodes('&', format);
        format = PlaceholderManager.replace(format, event.getPlayer());
        // Percent signs that placeholders or the config put in are escaped, so only %1$s and %2$s
        // are read as format specifiers.
        event.setFormat(format.replaceAll("%(?![12]\\$s)", "%%"));

        // The format needs text after %1$s, because split drops a trailing empty piece and [1]
        // must exist. The player's message is injected after the split, so its text is never split.
        String before = format.split("%1\\$s")[0].replace("%2$s", event.getMessage());
        // getLastColors carries the colour still active at the end of before into after, so text
        // after the name component keeps it; for example, if before ends in green text, after
        // starts with the green code.
        String after = ChatColor.getLastColors(before)
            + format.split("%1\\$s")[1].replace("%2$s", event.getMessage());

        FancyMessage message = new FancyMessage(before)
            .then(player.getDisplayName()).tooltip(tooltipformat).then(after);

        message.send(event.getRecipients());
        event.getRecipients().clear();

    }

}
