/*
 * Fills Essentials tokens for one player, replacing each token only when the text holds it; when
 * the Essentials plugin isn't loaded the text comes back unchanged. Flags become the configured
 * true and false words, a missing nickname becomes the configured "none" text, and the home count
 * becomes its number as text.
 */
package me.synevio.jsonchat.placeholders;

import com.earth2me.essentials.Essentials;
import com.earth2me.essentials.User;

import me.synevio.jsonchat.Placeholder;
import me.synevio.jsonchat.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class EssentialsPlaceholders implements Placeholder {
    @Override
    public String replace(String string, Player player) {

        Essentials essentials = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");

        if (essentials != null) {
            User user = essentials.getUser(player);
            // These tokens go through replaceAll, which reads them as regular expressions; none of
            // their characters is special, so they match literally.
            if (string.contains("%essentials_isvanished%")) {
                string = string.replaceAll("%essentials_isvanished%",
                    Utils.processBoolean(user.isVanished()));
            }
            if (string.contains("%essentials_ismuted%")) {
                string = string.replaceAll("%essentials_ismuted%", Utils.processBoolean(user.isMuted()));
            }
            if (string.contains("%essentials_isafk%")) {
                string = string.replaceAll("%essentials_isafk%", Utils.processBoolean(user.isAfk()));
            }
            if (string.contains("%essentials_ingodmode%")) {
                string = string.replaceAll("%essentials_ingodmode%",
                    Utils.processBoolean(user.isGodModeEnabled()));
            }
            if (string.contains("%essentials_nickname%")) {
                string = string.replace("%essentials_nickname%",
                    String.valueOf(Utils.processNull(user.getNickname())));
            }
            if (string.contains("%essentials_homenumber%")) {
                // The value is the size of the user's homes list, for example "3" for three homes.
                string = string.replaceAll("%essentials_homenumber%",
                    String.valueOf(user.getHomes().size()));
            }
        }
        return string;
    }
}
