// Stand-in for mcMMO's ExperienceAPI: skill levels of the players it knows, and their ranks.
package com.gmail.nossr50.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public final class ExperienceAPI {

    private static final Map<UUID, Map<String, Integer>> LEVELS = new HashMap<>();

    private ExperienceAPI() {
    }

    public static void setLevel(Player player, String skillType, int level) {
        LEVELS.computeIfAbsent(player.getUniqueId(), uuid -> new HashMap<>()).put(skillType.toUpperCase(), level);
    }

    public static int getLevel(Player player, String skillType) {
        return level(player.getUniqueId(), skillType);
    }

    public static int getPowerLevel(Player player) {
        return level(player.getUniqueId(), null);
    }

    public static int getPlayerRankOverall(UUID uuid) {
        return rank(uuid, null);
    }

    public static int getPlayerRankSkill(UUID uuid, String skillType) {
        return rank(uuid, skillType);
    }

    /** A skill's level, or with a null skill the sum of all levels. */
    private static int level(UUID uuid, String skillType) {
        Map<String, Integer> levels = LEVELS.getOrDefault(uuid, new HashMap<>());
        if (skillType == null) {
            return levels.values().stream().mapToInt(Integer::intValue).sum();
        }
        // An unknown skill gives 0 in this stub, unlike mcMMO, which throws InvalidSkillException.
        return levels.getOrDefault(skillType.toUpperCase(), 0);
    }

    /** 1 for the highest level; players with equal levels share a rank. */
    private static int rank(UUID uuid, String skillType) {
        int level = level(uuid, skillType);
        // Ranks in this stub count only players given levels here, while mcMMO reads ranks from
        // its stored leaderboards.
        return 1 + (int) LEVELS.keySet().stream().filter(other -> level(other, skillType) > level).count();
    }
}
