// Stand-in for a Bukkit player: the data the placeholders read as public fields, and chat as a server runs it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;

public class Player {

    public final String name;
    /**
     * A new random id for each object, so two objects made with the same name get different ids,
     * unlike a server, where a player's UUID stays the same.
     */
    public final UUID uniqueId = UUID.randomUUID();
    public String displayName;
    public double health = 20;
    public double maxHealth = 20;
    public int foodLevel = 20;
    public long firstPlayed = System.currentTimeMillis();
    public int level;
    public int totalExperience;
    public boolean op;
    public boolean whitelisted;
    public GameMode gameMode = GameMode.SURVIVAL;
    public ItemStack itemInHand = new ItemStack(Material.AIR);
    public Location location = new Location(new World("world"), 0, 64, 0);
    /** Every message this player was sent, in order. */
    public final List<String> received = new ArrayList<>();

    public Player(String name) {
        this.name = name;
        displayName = name;
    }

    /** What a server does with a typed line: the chat event to all online players, then the formatted line. */
    public void chat(String message) {
        Set<Player> recipients = new LinkedHashSet<>(Bukkit.getServer().getOnlinePlayers());
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, message, recipients);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            for (Player recipient : event.getRecipients()) {
                recipient.sendMessage(String.format(event.getFormat(), displayName, message));
            }
        }
    }

    public void sendMessage(String message) {
        received.add(message);
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public double getHealth() {
        return health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public long getFirstPlayed() {
        return firstPlayed;
    }

    public int getLevel() {
        return level;
    }

    public int getTotalExperience() {
        return totalExperience;
    }

    public boolean isOp() {
        return op;
    }

    public boolean isWhitelisted() {
        return whitelisted;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }
}
