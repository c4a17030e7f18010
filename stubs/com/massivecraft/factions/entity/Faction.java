// Stand-in for a Factions faction. NONE, with no name, holds every player who joined none.
package com.massivecraft.factions.entity;

public class Faction {

    public static final Faction NONE = new Faction(null);

    private final String name;
    public String description;
    public String motd;
    public int landCount;
    public MPlayer leader;

    public Faction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getMotd() {
        return motd;
    }

    public int getLandCount() {
        return landCount;
    }

    public MPlayer getLeader() {
        return leader;
    }
}
