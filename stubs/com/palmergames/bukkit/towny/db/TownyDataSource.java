// Stand-in for Towny's data source: the residents, by name.
package com.palmergames.bukkit.towny.db;

import java.util.HashMap;
import java.util.Map;

import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;
import com.palmergames.bukkit.towny.object.Resident;

public class TownyDataSource {

    private final Map<String, Resident> residents = new HashMap<>();

    public void addResident(Resident resident) {
        residents.put(resident.getName(), resident);
    }

    public Resident getResident(String name) throws NotRegisteredException {
        // Lookup is case-sensitive here, while Towny matches resident names ignoring case.
        Resident resident = residents.get(name);
        if (resident == null) {
            throw new NotRegisteredException(name + " is not registered.");
        }
        return resident;
    }
}
