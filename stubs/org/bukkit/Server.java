// Stand-in for the Bukkit server: its online players, plugins and services, and no more.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {

    private final List<Player> onlinePlayers = new ArrayList<>();
    private final PluginManager pluginManager;
    private final ServicesManager servicesManager = new ServicesManager();

    public Server(File pluginsFolder) {
        pluginManager = new PluginManager(pluginsFolder);
    }

    /** The host adds a joining player to this list. */
    public List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }
}
