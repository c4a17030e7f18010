// Stand-in for a Towny town: its residents, mayor, nation and spawn.
package com.palmergames.bukkit.towny.object;

import java.util.ArrayList;
import java.util.List;

import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;
import com.palmergames.bukkit.towny.exceptions.TownyException;

import org.bukkit.Location;

public class Town {

    private final String name;
    private final List<Resident> residents = new ArrayList<>();
    public Nation nation;
    public Location spawn;

    public Town(String name) {
        this.name = name;
    }

    /** The first resident added is the mayor. */
    public void addResident(Resident resident) {
        resident.town = this;
        // Adding a resident twice lists them twice here, while Towny's addResident throws
        // AlreadyRegisteredException.
        residents.add(resident);
    }

    public String getName() {
        return name;
    }

    public Resident getMayor() {
        return residents.isEmpty() ? null : residents.get(0);
    }

    public int getNumResidents() {
        return residents.size();
    }

    public Nation getNation() throws NotRegisteredException {
        if (nation == null) {
            throw new NotRegisteredException(name + " doesn't belong to any nation.");
        }
        return nation;
    }

    public Location getSpawn() throws TownyException {
        if (spawn == null) {
            throw new TownyException(name + " has not set a spawn location.");
        }
        return spawn;
    }
}
