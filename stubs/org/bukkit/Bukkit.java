// Stand-in for the Bukkit API's entry point (the host server is not rebuilt): holds the one server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** The host's part: the server that every static call goes to. */
    public static void setServer(Server newServer) {
        // Replaces any earlier server, whereas Bukkit.setServer throws once a server is already
        // set.
        server = newServer;
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static ServicesManager getServicesManager() {
        return server.getServicesManager();
    }
}
