// Stand-in for the Vault plugin: registers its permission and economy providers when enabled.
package net.milkbowl.vault;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {

    @Override
    public void onEnable() {
        // Unlike Vault, which registers providers backed by other installed plugins, this stub
        // registers its own in-memory ones.
        getServer().getServicesManager().register(Permission.class, new Permission());
        getServer().getServicesManager().register(Economy.class, new Economy());
    }
}
