package me.synevio.jsonchat;

import me.synevio.jsonchat.hooks.VaultHook;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's start: writes the default config, reads the settings, hooks Vault and listens to
 * chat.
 */
public class JSONChat extends JavaPlugin {

    private static Settings settings;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        settings = new Settings(this);
        VaultHook.hook();
        getServer().getPluginManager().registerEvents(new ChatListener(), this);
    }

    public static Settings getSettings() {
        return settings;
    }

}
