// Stand-in for Bukkit's Material: a few constants.
package org.bukkit;

public enum Material {
    AIR, STONE, DIAMOND_PICKAXE, DIAMOND_SWORD
}
