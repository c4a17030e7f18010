/*
 * Fills the married-flag and partner tokens from the Marriage plugin's record for the player,
 * which is looked up on every call, so that plugin must be loaded.
 */
package me.synevio.jsonchat.placeholders;

import com.lenis0012.bukkit.marriage.MPlayer;
import com.lenis0012.bukkit.marriage.Marriage;

import me.synevio.jsonchat.Placeholder;
import me.synevio.jsonchat.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class MarriagePlaceholders implements Placeholder {
    @Override
    public String replace(String string, Player player) {

        Marriage marriage = (Marriage) Bukkit.getPluginManager().getPlugin("Marriage");
        MPlayer mplayer = marriage.getMPlayer(player);

        if (string.contains("%marriage_isMarried%")) {
            // The flag shows as the configured true or false word.
            string = string.replace("%marriage_isMarried%",
                Utils.processBoolean(mplayer.isMarried()));
        }
        if (string.contains("%marriage_partner%")) {
            // A null partner shows the configured "none" text.
            string = string.replace("%marriage_partner%",
                Utils.processNull(mplayer.getPartner()));
        }

        return string;
    }
}
