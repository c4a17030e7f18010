// Stand-in for the Jobs plugin: its player manager.
package com.gamingmesh.jobs;

import org.bukkit.plugin.java.JavaPlugin;

public class Jobs extends JavaPlugin {

    private static final PlayerManager PLAYER_MANAGER = new PlayerManager();

    public static PlayerManager getPlayerManager() {
        return PLAYER_MANAGER;
    }
}
