/*
 * Reads display and format values from the plugin config by path; every getter reads the
 * FileConfiguration taken in the constructor.
 */
package me.synevio.jsonchat;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Settings {

    FileConfiguration config;

    public Settings(JavaPlugin plugin) {
        config = plugin.getConfig();
    }

    public String getBooleanTrue () {
        return config.getString("boolean.true");
    }

    public String getBooleanFalse () {
        return config.getString("boolean.false");
    }

    public int getDecimalPlace () {
        // The config holds digits of precision and the result is one less, so number.rounding 3
        // yields 2, which Utils.round uses as its %g precision.
        return config.getInt("number.rounding") - 1;
    }

    public List <String> getTooltipFormat (String playerrank) {
        // The rank is joined into the path as is, so rank "admin" reads formats.admin.tooltip.
        return config.getStringList("formats." + playerrank + ".tooltip");
    }

    public String getChatFormat (String playerrank) {
        return config.getString("formats." + playerrank + ".chat");
    }

    public String getNull () {
        return config.getString("none");
    }


}
