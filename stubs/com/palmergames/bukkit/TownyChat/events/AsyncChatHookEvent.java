// Stand-in for TownyChat's AsyncChatHookEvent: a line in a hooked channel, for the hooking plugin to send.
package com.palmergames.bukkit.TownyChat.events;

import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Unlike TownyChat's event, this one carries no channel and has no setters for the format or
 * message.
 */
public class AsyncChatHookEvent extends Event {

    private final Player player;
    private final String format;
    private final String message;
    private final Set<Player> recipients;
    private boolean cancelled;

    public AsyncChatHookEvent(Player player, String format, String message, Set<Player> recipients) {
        this.player = player;
        this.format = format;
        this.message = message;
        this.recipients = recipients;
    }

    public Player getPlayer() {
        return player;
    }

    public String getFormat() {
        return format;
    }

    public String getMessage() {
        return message;
    }

    public Set<Player> getRecipients() {
        return recipients;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
