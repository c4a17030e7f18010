// Stand-in for the Marriage plugin: an MPlayer for each player.
package com.lenis0012.bukkit.marriage;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Marriage extends JavaPlugin {

    private final Map<Player, MPlayer> players = new HashMap<>();

    public MPlayer getMPlayer(Player player) {
        return players.computeIfAbsent(player, p -> new MPlayer());
    }
}
