/*
 * Fills the %towny_...% tokens from the Towny resident record whose name matches the player: town
 * name, title, mayor, nation, resident count and town spawn coordinates. The resident is looked up
 * once, and every token then reads through it. When a step in a chain such as resident to town to
 * nation fails, the token gets the Utils.processNull text for a missing value instead.
 */
package me.synevio.jsonchat.placeholders;

import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;
import com.palmergames.bukkit.towny.object.Resident;
import com.palmergames.bukkit.towny.object.TownyUniverse;

import me.synevio.jsonchat.Placeholder;
import me.synevio.jsonchat.Utils;

import org.bukkit.entity.Player;

public class TownyPlaceholders implements Placeholder {

	@Override
	public String replace(String string, Player player) {
		// If no resident is registered under the player's name, the exception is swallowed and
		// resident stays null. The whole block is then skipped, leaving every towny token in the
		// string unchanged.
		Resident resident = null;
		try {
			resident = TownyUniverse.getDataSource().getResident(player.getName());
		} catch (NotRegisteredException e) {
		}
		if (resident != null) {
			if(string.contains("%towny_townname%")) {
				try {
					// A NotRegisteredException from the town chain, such as for a resident without
					// a town, is caught, and the token becomes the missing-value text.
					string = string.replace("%towny_townname%", Utils.processNull(resident.getTown().getName()));
				} catch (NotRegisteredException e) {
					string = string.replace("%towny_townname%", Utils.processNull(null));
				}
			}
			if(string.contains("%towny_title%")) {
				string = string.replace("%towny_title%", Utils.processNull(resident.getTitle()));
			}
			if(string.contains("%towny_townmayor%")){
				try {
				string = string.replace("%towny_townmayor%", Utils.processNull(resident.getTown().getMayor().getName()));
				} catch (NotRegisteredException e) {
					string = string.replace("%towny_townmayor%", Utils.processNull(null));
				}
			}
			if(string.contains("%towny_townnation%")){
				try {
				string = string.replace("%towny_townnation%", Utils.processNull(resident.getTown().getNation().getName()));
				} catch (NotRegisteredException e) {
					string = string.replace("%towny_townnation%", Utils.processNull(null));
				}
			}
			if(string.contains("%towny_towntotalresident%")) {
				try {
				string = string.replace("%towny_towntotalresident%", String.valueOf(resident.getTown().getNumResidents()));
				} catch (NotRegisteredException e) {
					string = string.replace("%towny_towntotalresident%", Utils.processNull(null));
				}
			}
			// The spawn tokens catch any Exception, not only NotRegisteredException, so any
			// failure reading the town or its spawn yields the missing-value text. The integer
			// block coordinate is passed through Utils.round.
			if(string.contains("%towny_townspawnX%")){
				try {
				string = string.replace("%towny_townspawnX%", Utils.round(resident.getTown().getSpawn().getBlockX()));
				} catch (Exception e) {
					string = string.replace("%towny_townspawnX%", Utils.processNull(null));
				}
			}
			if(string.contains("%towny_townspawnY%")){
				try {
				string = string.replace("%towny_townspawnY%", Utils.round(resident.getTown().getSpawn().getBlockY()));
				} catch (Exception e) {
					string = string.replace("%towny_townspawnY%", Utils.processNull(null));
				}
			}
			if(string.contains("%towny_townspawnZ%")){
				try {
				string = string.replace("%towny_townspawnZ%", Utils.round(resident.getTown().getSpawn().getBlockZ()));
				} catch (Exception e) {
					string = string.replace("%towny_townspawnZ%", Utils.processNull(null));
				}
			}
		}
		return string;
	}
}
