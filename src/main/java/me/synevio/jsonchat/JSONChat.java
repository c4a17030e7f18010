/*
 * Enables the chat plugin. The bundled config is written only when none exists, and Settings are
 * read from it. Vault's providers are then taken and the chat listeners registered, and
 * getSettings gives other classes the Settings from the last enable.
 */
package me.synevio.jsonchat;

import me.synevio.jsonchat.hooks.TownyChatHook;
import me.synevio.jsonchat.hooks.VaultHook;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's start: writes the default config, reads the settings, hooks Vault and listens to
 * chat, and to TownyChat's hooked channels where TownyChat is enabled.
 */
public class JSONChat extends JavaPlugin {

    private static Settings settings;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        settings = new Settings(this);
        VaultHook.hook();
        // TownyChat is checked only here, so it must be enabled first, or its hook and listener
        // are never set up.
        if (getServer().getPluginManager().isPluginEnabled("TownyChat")) {
            TownyChatHook.hook();
            getServer().getPluginManager().registerEvents(new TownyChatListener(), this);
        }
        getServer().getPluginManager().registerEvents(new ChatListener(), this);
    }

    public static Settings getSettings() {
        return settings;
    }

}
