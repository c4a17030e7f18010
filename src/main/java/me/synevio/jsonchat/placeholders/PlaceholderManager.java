/*
 * Expands %token% placeholders in a chat string for one player. It passes the string through a
 * fixed chain of built-in replacers, then through every registered custom one. Each built-in
 * replacer is a static instance shared by all calls. It runs only when the string holds its prefix
 * and, for hook-backed ones, only when the named plugin is enabled; the player replacer needs no
 * plugin. Each step feeds its output to the next, so text inserted early can be expanded again
 * later. Custom replacers live in a static map keyed by plugin name and are filled through
 * addPlaceholder.
 */
package me.synevio.jsonchat.placeholders;

import java.util.HashMap;
import java.util.Map;

import me.synevio.jsonchat.Placeholder;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderManager {
	
	/**
	 * One replacer per registering plugin name; replace iterates it in HashMap order, which is not
	 * registration order.
	 */
	private static HashMap<String, Placeholder> customplaceholders = new HashMap<String, Placeholder>();
	private static VaultPlaceholders vaultph = new VaultPlaceholders();
	private static PlayerPlaceholders playerph = new PlayerPlaceholders();
	private static EssentialsPlaceholders essentialph = new EssentialsPlaceholders();
	private static TownyPlaceholders townyph = new TownyPlaceholders();
	private static MarriagePlaceholders marriageph = new MarriagePlaceholders();
	private static JobsPlaceholders jobsph = new JobsPlaceholders();
	private static FactionsPlaceholders factionsph = new FactionsPlaceholders();
	private static McMMOPlaceholders mcmmoph = new McMMOPlaceholders();
	
	private PlaceholderManager() {
	}
	
	public static String replace(String string, Player player) {
			if(Bukkit.getServer().getPluginManager().isPluginEnabled("Vault")) {
				if(string.contains("%vault")) {
					string = vaultph.replace(string, player);
				}
			}
			if(string.contains("%player")) {
				string = playerph.replace(string, player);
			}
			if(Bukkit.getServer().getPluginManager().isPluginEnabled("Essentials")) {
				if(string.contains("%essentials")) {
					string = essentialph.replace(string, player);
				}
			}
			if(Bukkit.getServer().getPluginManager().isPluginEnabled("Towny")) {
				if(string.contains("%towny")) {
					string = townyph.replace(string, player);
				}
			}
			if(Bukkit.getServer().getPluginManager().isPluginEnabled("Marriage")) {
				if(string.contains("%marriage")) {
					string = marriageph.replace(string, player);
				}
			}
			if(Bukkit.getServer().getPluginManager().isPluginEnabled("Jobs")) {
				if(string.contains("%jobs")) {
					string = jobsph.replace(string, player);
				}
			}
			if(Bukkit.getServer().getPluginManager().isPluginEnabled("Factions")) {
				if(string.contains("%faction")) {
					string = factionsph.replace(string, player);
				}
			}
			if(Bukkit.getServer().getPluginManager().isPluginEnabled("mcMMO")) {
				if(string.contains("%mcmmo")) {
					string = mcmmoph.replace(string, player);
				}
			}
			
			// Custom replacers run after all built-ins, so they also see text the built-ins
			// inserted, and each one is called whether or not the string mentions its tokens.
			for(Map.Entry<String, Placeholder> placeholder : customplaceholders.entrySet() ) {
				string = placeholder.getValue().replace(string, player);
			}
		return string;
	}
	
	/**
	 * The call is silently ignored if the plugin's name already has a replacer, or if an equal
	 * replacer is already stored under another name, so the first registration wins and the map
	 * never holds duplicate values.
	 */
	public static void addPlaceholder(JavaPlugin plugin, Placeholder placeholder) {
		if(customplaceholders.containsKey(plugin.getName())) {
			return;
		} else if(customplaceholders.containsValue(placeholder)) {
			return;
		} else {
			customplaceholders.put(plugin.getName(), placeholder);
		}
	}
}
