// Stand-in for a Towny resident: a name, a title and maybe a town.
package com.palmergames.bukkit.towny.object;

import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;

public class Resident {

    private final String name;
    public String title;
    Town town;

    public Resident(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Town getTown() throws NotRegisteredException {
        if (town == null) {
            throw new NotRegisteredException(name + " doesn't belong to any town.");
        }
        return town;
    }
}
