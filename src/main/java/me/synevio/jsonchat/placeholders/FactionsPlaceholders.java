/*
 * Fills Factions tokens in text from the player's MPlayer record, which is fetched once per call
 * even when no token is present. Numbers go through Utils.round, text goes through processNull so
 * a missing value shows the configured "none" text, and the has-faction flag goes through
 * processBoolean. Faction details are read from the faction the player currently belongs to.
 */
package me.synevio.jsonchat.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import me.synevio.jsonchat.Placeholder;
import me.synevio.jsonchat.Utils;

import org.bukkit.entity.Player;

public class FactionsPlaceholders implements Placeholder {

    @Override
    public String replace(String string, Player player) {

        MPlayer mplayer = MPlayer.get(player);

        if (string.contains("%faction_power%")) {
            // Power values go through Utils.round, so they follow the configured precision.
            string = string.replace("%faction_power%", Utils.round(mplayer.getPower()));
        }
        if (string.contains("%faction_maxpower%")) {
            string = string.replace("%faction_maxpower%", Utils.round(mplayer.getPowerMax()));
        }
        if (string.contains("%faction_minpower%")) {
            string = string.replace("%faction_minpower%", Utils.round(mplayer.getPowerMin()));
        }
        if (string.contains("%faction_factionname%")) {
            string = string.replace("%faction_factionname%", Utils.processNull(mplayer.getFactionName()));
        }
        if (string.contains("%faction_role%")) {
            // The role name has its first letter upper-cased and the rest left as is, so "member"
            // becomes "Member" while an all upper-case name stays unchanged.
            string = string.replace("%faction_role%",
                Utils.processNull(Character.toUpperCase(mplayer.getRole().toString().charAt(0))
                    + mplayer.getRole().toString().substring(1)));
        }
        if (string.contains("%faction_title%")) {
            string = string.replace("%faction_title%", Utils.processNull(mplayer.getTitle()));
        }
        if (string.contains("%faction_hasfaction%")) {
            string = string.replace("%faction_hasfaction%",
                Utils.processBoolean(mplayer.hasFaction()));
        }
        // Description, motd, land count and leader name all come from the object returned by
        // getFaction().
        if (string.contains("%faction_description%")) {
            string = string.replace("%faction_description%",
                Utils.processNull(mplayer.getFaction().getDescription()));
        }
        if (string.contains("%faction_motd%")) {
            string = string.replace("%faction_motd%",
                Utils.processNull(mplayer.getFaction().getMotd()));
        }
        if (string.contains("%faction_totalland%")) {
            // String.valueOf of the land count is never null, so this token always shows a number.
            string = string.replace("%faction_totalland%",
                Utils.processNull(String.valueOf(mplayer.getFaction().getLandCount())));
        }
        if (string.contains("%faction_leadername%")) {
            string = string.replace("%faction_leadername%",
                Utils.processNull(mplayer.getFaction().getLeader().getName()));
        }
        return string;
    }
}
