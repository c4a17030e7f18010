/*
 * Contract for sources that return text with their own tokens filled in for a player.
 */
package me.synevio.jsonchat;

import org.bukkit.entity.Player;

public interface Placeholder {

    public String replace(String string, Player player);

}
