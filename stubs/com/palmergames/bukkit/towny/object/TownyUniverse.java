// Stand-in for Towny's TownyUniverse: the one data source.
package com.palmergames.bukkit.towny.object;

import com.palmergames.bukkit.towny.db.TownyDataSource;

public class TownyUniverse {

    private static final TownyDataSource DATA_SOURCE = new TownyDataSource();

    public static TownyDataSource getDataSource() {
        return DATA_SOURCE;
    }
}
