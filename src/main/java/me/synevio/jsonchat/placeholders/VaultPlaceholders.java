package me.synevio.jsonchat.placeholders;

import java.util.Arrays;
import java.util.List;

import me.synevio.jsonchat.Placeholder;
import me.synevio.jsonchat.Utils;
import me.synevio.jsonchat.hooks.VaultHook;

import org.bukkit.entity.Player;

public class VaultPlaceholders implements Placeholder {

	@Override
	public String replace(String string, Player player) {
		if(string.contains("%vault_money%")){
			// Written with String.valueOf(double), so a balance of 1500 shows as 1500.0.
			string = string.replace("%vault_money%", String.valueOf(VaultHook.econ.getBalance(player)));
		}
		if(string.contains("%vault_group%")){
			string = string.replace("%vault_group%", Utils.processNull(VaultHook.perms.getPrimaryGroup(player)));
		}
		if(string.contains("%vault_group")) {
			// %vault_group[n]% is 1-based
			List<String> groupList = Arrays.asList(VaultHook.perms.getPlayerGroups(player));
			// Only the first indexed token is read. "%vault_group[2]%" gives groupnum 1, the
			// second entry of the player's groups; beyond the group count it gives the "none" text.
			int groupnum = Integer.parseInt(string.split("%vault_group\\[")[1].split("]%")[0]) - 1;
			string = string.replace("%vault_group[" + (groupnum + 1) + "]%", Utils.processNull(groupnum < groupList.size() ? groupList.get(groupnum) : null));
		}
		return string;
	}
}
