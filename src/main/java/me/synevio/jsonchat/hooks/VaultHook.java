/*
 * Keeps Vault's permission and economy providers in static fields for the plugin's other classes.
 * Both stay null until hook runs, which JSONChat.onEnable calls once Vault is enabled.
 */
package me.synevio.jsonchat.hooks;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;

public class VaultHook {

    public static Permission perms = null;
    public static Economy econ = null;

    /**
     * Takes the permission and economy providers that Vault registered.
     */
    public static void hook ()
    {
        perms = Bukkit.getServicesManager().getRegistration(Permission.class).getProvider();
        econ = Bukkit.getServicesManager().getRegistration(Economy.class).getProvider();
    }

}
