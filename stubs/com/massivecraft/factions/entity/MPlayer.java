// Stand-in for a Factions player: power, faction, role and title.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;

import com.massivecraft.factions.Rel;

import org.bukkit.entity.Player;

public class MPlayer {

    private static final Map<Player, MPlayer> PLAYERS = new HashMap<>();

    private final String name;
    public double power;
    public double powerMax = 10;
    public double powerMin = -10;
    public Faction faction = Faction.NONE;
    public Rel role = Rel.RECRUIT;
    public String title;

    private MPlayer(String name) {
        this.name = name;
    }

    public static MPlayer get(Player player) {
        return PLAYERS.computeIfAbsent(player, p -> new MPlayer(p.getName()));
    }

    public String getName() {
        return name;
    }

    public double getPower() {
        return power;
    }

    public double getPowerMax() {
        return powerMax;
    }

    public double getPowerMin() {
        return powerMin;
    }

    public Faction getFaction() {
        return faction;
    }

    public boolean hasFaction() {
        return faction != Faction.NONE;
    }

    /**
     * Gives null for a player in no faction, because NONE has no name here, while Factions names
     * its no-faction Wilderness.
     */
    public String getFactionName() {
        return faction.getName();
    }

    public Rel getRole() {
        return role;
    }

    public String getTitle() {
        return title;
    }
}
