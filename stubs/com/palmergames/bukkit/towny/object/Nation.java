// Stand-in for a Towny nation: a name.
package com.palmergames.bukkit.towny.object;

public class Nation {

    private final String name;

    public Nation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
