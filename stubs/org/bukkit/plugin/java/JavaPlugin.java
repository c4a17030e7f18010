// Stand-in for Bukkit's JavaPlugin: a name, a data folder and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private String name;
    private File dataFolder;
    private FileConfiguration config;

    /** Called by PluginManager before onEnable. */
    public void setup(String pluginName, File pluginFolder) {
        name = pluginName;
        dataFolder = pluginFolder;
    }

    public void onEnable() {
    }

    public String getName() {
        return name;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Only the data folder's file is read, whereas Bukkit also uses the bundled config.yml
            // as defaults for keys the file lacks.
            config = FileConfiguration.load(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    /** Copies the config.yml resource into the data folder unless a file is already there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            dataFolder.mkdirs();
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
