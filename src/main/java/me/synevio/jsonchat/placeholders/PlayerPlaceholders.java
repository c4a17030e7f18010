/*
 * Replaces the %player_...% tokens with live values read from the given Bukkit player: health,
 * food, experience, position, world, names, game mode, item in hand, op and whitelist state,
 * first-join time and UUID. Each token is tested with contains and, if present, swapped at every
 * occurrence, one token after another, before the final string is returned. Decimal values go
 * through Utils.round, and yes/no values use the true and false words from the plugin settings.
 */
package me.synevio.jsonchat.placeholders;

import java.util.Date;

import me.synevio.jsonchat.JSONChat;
import me.synevio.jsonchat.Placeholder;
import me.synevio.jsonchat.Utils;

import org.bukkit.entity.Player;

public class PlayerPlaceholders implements Placeholder {

	@Override
	 public String replace(String string, Player player) {
		
		if (string.contains("%player_health%")){
			string = string.replaceAll("%player_health%", Utils.round(player.getHealth()));
		}
		
		if (string.contains("%player_hunger%")){
			string = string.replaceAll("%player_hunger%", Utils.round(player.getFoodLevel()));
		}
		
		// getFirstPlayed is milliseconds since the epoch, and wrapping it in a Date prints Date's
		// default text form in the server's time zone.
		if (string.contains("%player_firstlogin%")){
			string = string.replaceAll("%player_firstlogin%", String.valueOf(new Date(player.getFirstPlayed())));
		}
		
		if (string.contains("%player_xplevel%")){
			string = string.replaceAll("%player_xplevel%", String.valueOf(player.getLevel()));
		}
		
		if (string.contains("%player_xp%")){
			string = string.replaceAll("%player_xp%", String.valueOf(player.getTotalExperience()));
		}
		
		if (string.contains("%player_maxhealth%")){
			string = string.replaceAll("%player_maxhealth%", Utils.round(player.getMaxHealth()));
		}
		
		// The two branches cover both op states, so result is always set to the configured true or
		// false word before it is inserted.
		if (string.contains("%player_isop%")){
			String result = null;
			if(player.isOp()) {
				result = JSONChat.getSettings().getBooleanTrue();
			} else if(!player.isOp()) {
				result = JSONChat.getSettings().getBooleanFalse();
			}
			string = string.replaceAll("%player_isop%", result);
		}
		
		if (string.contains("%player_iswhitelisted%")){
			String result = null;
			if(player.isWhitelisted()) {
				result = JSONChat.getSettings().getBooleanTrue();
			} else if(!player.isWhitelisted()) {
				result = JSONChat.getSettings().getBooleanFalse();
			}
			string = string.replaceAll("%player_iswhitelisted%", result);
		}
		
		// Uses literal replace rather than replaceAll, so the display name is inserted exactly as
		// given.
		if (string.contains("%player_displayname%")){
			string = string.replace("%player_displayname%", player.getDisplayName());
		}
		
		if (string.contains("%player_gamemode%")){
			string = string.replaceAll("%player_gamemode%", String.valueOf(player.getGameMode()));
		}

		if (string.contains("%player_itemonhand%")){
			string = string.replaceAll("%player_itemonhand%", Utils.processNull(player.getItemInHand().getType().toString()));
		}
		
		// The position is the player's exact double location, rounded by Utils.round, not the
		// integer block coordinate.
		if (string.contains("%player_x%")){
			string = string.replaceAll("%player_x%", Utils.round(player.getLocation().getX()));
		}
		
		if (string.contains("%player_y%")){
			string = string.replaceAll("%player_y%", Utils.round(player.getLocation().getY()));
		}
		
		if (string.contains("%player_z%")){
			string = string.replaceAll("%player_z%", Utils.round(player.getLocation().getZ()));
		}
		
		if (string.contains("%player_world%")){
			string = string.replaceAll("%player_world%", player.getWorld().getName());
		}
		
		if (string.contains("%player_name%")){
			string = string.replaceAll("%player_name%", player.getName());
		}
		
		if (string.contains("%player_uuid%")){
			string = string.replaceAll("%player_uuid%", String.valueOf(player.getUniqueId()));
		}
		
		return string;
	 }
}
