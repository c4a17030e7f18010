// Stand-in for the TownyChat plugin: its channels take over chat; a hooked channel hands its line to AsyncChatHookEvent.
package com.palmergames.bukkit.TownyChat;

import com.palmergames.bukkit.TownyChat.channels.Channel;
import com.palmergames.bukkit.TownyChat.channels.ChannelsHandler;
import com.palmergames.bukkit.TownyChat.events.AsyncChatHookEvent;

import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Chat extends JavaPlugin implements Listener {

    private final ChannelsHandler channelsHandler = new ChannelsHandler();

    @Override
    public void onEnable() {
        // This stub has one fixed channel, while TownyChat loads its channels from its own
        // configuration.
        channelsHandler.getAllChannels().put("general", new Channel("[g] %1$s: %2$s"));
        getServer().getPluginManager().registerEvents(this, this);
    }

    public ChannelsHandler getChannelsHandler() {
        return channelsHandler;
    }

    /** Every line goes to the default channel. */
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        event.setCancelled(true);
        Channel channel = channelsHandler.getAllChannels().get("general");
        String line = String.format(channel.getFormat(), event.getPlayer().getDisplayName(), event.getMessage());
        // Every online player gets the line in this stub, while TownyChat limits a channel's
        // recipients by its kind, range and permissions.
        Iterable<Player> recipients = Bukkit.getServer().getOnlinePlayers();
        if (channel.isHooked()) {
            AsyncChatHookEvent hookEvent = new AsyncChatHookEvent(event.getPlayer(), channel.getFormat(),
                event.getMessage(), event.getRecipients());
            getServer().getPluginManager().callEvent(hookEvent);
            recipients = hookEvent.isCancelled() ? Collections.<Player>emptySet() : hookEvent.getRecipients();
        }
        for (Player recipient : recipients) {
            recipient.sendMessage(line);
        }
    }
}
