// Stand-in for Vault's permission provider: each player's groups, the first one primary.
package net.milkbowl.vault.permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

public class Permission {

    private final Map<Player, List<String>> groups = new HashMap<>();

    public boolean playerAddGroup(Player player, String group) {
        return groups.computeIfAbsent(player, p -> new ArrayList<>()).add(group);
    }

    public String[] getPlayerGroups(Player player) {
        return groups.getOrDefault(player, new ArrayList<>()).toArray(new String[0]);
    }

    public String getPrimaryGroup(Player player) {
        String[] playerGroups = getPlayerGroups(player);
        return playerGroups.length == 0 ? null : playerGroups[0];
    }
}
