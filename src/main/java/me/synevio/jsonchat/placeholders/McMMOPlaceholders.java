/*
 * Fills mcMMO tokens with a player's power level, each skill's level, and the player's overall and
 * per-skill leaderboard ranks, all read through the static ExperienceAPI. Every check is
 * independent, so one string may hold any mix of tokens, and String.replace swaps each occurrence
 * of a token. Skill levels are fetched by the skill's name from SkillType; ranks are fetched by
 * the player's UUID. A token absent from the text costs no API call.
 */
package me.synevio.jsonchat.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;
import com.gmail.nossr50.datatypes.skills.SkillType;

import me.synevio.jsonchat.Placeholder;
import me.synevio.jsonchat.Utils;

import org.bukkit.entity.Player;

public class McMMOPlaceholders implements Placeholder {
    @Override
    public String replace(String string, Player player) {

        if (string.contains("%mcmmo_powerlevel%")) {
            // Every number here goes through Utils.round, so output follows number.rounding.
            string = string.replace("%mcmmo_powerlevel%", Utils.round(ExperienceAPI.getPowerLevel(player)));
        }
        // Skill levels are whole numbers, yet %g still prints as many digits as the precision:
        // with number.rounding 4 the precision is 3, so level 5 shows as "5.00".
        if (string.contains("%mcmmo_acrobatics%")) {
            string = string.replace("%mcmmo_acrobatics%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.ACROBATICS.getName())));
        }
        if (string.contains("%mcmmo_alchemy%")) {
            string = string.replace("%mcmmo_alchemy%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.ALCHEMY.getName())));
        }
        // With precision 2, a level of 150 rounds to two significant digits and %g switches to
        // scientific form, giving "1.5e+02".
        if (string.contains("%mcmmo_archery%")) {
            string = string.replace("%mcmmo_archery%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.ARCHERY.getName())));
        }
        // The token includes both percent signs, so "%mcmmo_axes%" never matches inside
        // "%mcmmo_rankaxes%", whose text after "%mcmmo_" differs.
        if (string.contains("%mcmmo_axes%")) {
            string = string.replace("%mcmmo_axes%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.AXES.getName())));
        }
        // The skill is passed as its name string, which is the form ExperienceAPI.getLevel takes
        // here.
        if (string.contains("%mcmmo_excavation%")) {
            string = string.replace("%mcmmo_excavation%",
                Utils.round(ExperienceAPI.getLevel(player,SkillType.EXCAVATION.getName())));
        }
        if (string.contains("%mcmmo_fishing%")) {
            string = string.replace("%mcmmo_fishing%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.FISHING.getName())));
        }
        if (string.contains("%mcmmo_herbalism%")) {
            string = string.replace("%mcmmo_herbalism%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.HERBALISM.getName())));
        }
        // Adding a skill means one more contains-and-replace block, with its token and SkillType
        // constant paired as in the blocks below.
        if (string.contains("%mcmmo_mining%")) {
            string = string.replace("%mcmmo_mining%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.MINING.getName())));
        }
        if (string.contains("%mcmmo_repair%")) {
            string = string.replace("%mcmmo_repair%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.REPAIR.getName())));
        }
        if (string.contains("%mcmmo_salvage%")) {
            string = string.replace("%mcmmo_salvage%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.SALVAGE.getName())));
        }
        // The order of the blocks does not change the result, because no skill token contains
        // another.
        if (string.contains("%mcmmo_smelting%")) {
            string = string.replace("%mcmmo_smelting%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.SMELTING.getName())));
        }
        if (string.contains("%mcmmo_swords%")) {
            string = string.replace("%mcmmo_swords%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.SWORDS.getName())));
        }
        if (string.contains("%mcmmo_taming%")) {
            string = string.replace("%mcmmo_taming%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.TAMING.getName())));
        }
        if (string.contains("%mcmmo_unarmed%")) {
            string = string.replace("%mcmmo_unarmed%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.UNARMED.getName())));
        }
        if (string.contains("%mcmmo_woodcutting%")) {
            string = string.replace("%mcmmo_woodcutting%",
                Utils.round(ExperienceAPI.getLevel(player, SkillType.WOODCUTTING.getName())));
        }

        //ranks
        if (string.contains("%mcmmo_rankpower%")) {
            // The overall rank is looked up by UUID rather than by the Player object, unlike the
            // level calls above.
            string = string.replace("%mcmmo_rankpower%",
                Utils.round(ExperienceAPI.getPlayerRankOverall(player.getUniqueId())));
        }
        // A rank of 1234 with number.rounding 3 (precision 2) shows as "1.2e+03", since %g uses
        // scientific form once the rounded value reaches ten to the power of the precision.
        if (string.contains("%mcmmo_rankacrobatics%")) {
            string = string.replace("%mcmmo_rankacrobatics%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.ACROBATICS.getName())));
        }
        if (string.contains("%mcmmo_rankalchemy%")) {
            string = string.replace("%mcmmo_rankalchemy%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.ALCHEMY.getName())));
        }
        if (string.contains("%mcmmo_rankarchery%")) {
            string = string.replace("%mcmmo_rankarchery%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.ARCHERY.getName())));
        }
        // Per-skill ranks take the UUID plus the same SkillType name used for the level lookups.
        if (string.contains("%mcmmo_rankaxes%")) {
            string = string.replace("%mcmmo_rankaxes%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.AXES.getName())));
        }
        if (string.contains("%mcmmo_rankexcavation%")) {
            string = string.replace("%mcmmo_rankexcavation%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.EXCAVATION.getName())));
        }
        if (string.contains("%mcmmo_rankfishing%")) {
            string = string.replace("%mcmmo_rankfishing%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.FISHING.getName())));
        }
        if (string.contains("%mcmmo_rankherbalism%")) {
            string = string.replace("%mcmmo_rankherbalism%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.HERBALISM.getName())));
        }
        if (string.contains("%mcmmo_rankmining%")) {
            string = string.replace("%mcmmo_rankmining%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.MINING.getName())));
        }
        // If number.rounding is 1 the precision is 0, which %g treats as 1, so rank 7 shows as
        // "7".
        if (string.contains("%mcmmo_rankrepair%")) {
            string = string.replace("%mcmmo_rankrepair%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.REPAIR.getName())));
        }
        if (string.contains("%mcmmo_ranksalvage%")) {
            string = string.replace("%mcmmo_ranksalvage%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.SALVAGE.getName())));
        }
        if (string.contains("%mcmmo_ranksmelting%")) {
            string = string.replace("%mcmmo_ranksmelting%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.SMELTING.getName())));
        }
        if (string.contains("%mcmmo_rankswords%")) {
            string = string.replace("%mcmmo_rankswords%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.SWORDS.getName())));
        }
        // Each call formats the rank afresh with the current config value, since Utils.round reads
        // the setting on every use.
        if (string.contains("%mcmmo_ranktaming%")) {
            string = string.replace("%mcmmo_ranktaming%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.TAMING.getName())));
        }
        if (string.contains("%mcmmo_rankunarmed%")) {
            string = string.replace("%mcmmo_rankunarmed%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.UNARMED.getName())));
        }
        if (string.contains("%mcmmo_rankwoodcutting%")) {
            string = string.replace("%mcmmo_rankwoodcutting%",
                Utils.round(ExperienceAPI.getPlayerRankSkill(player.getUniqueId(),
                    SkillType.WOODCUTTING.getName())));
        }

        // A token with no matching block, such as a misspelled skill, is left in the text as
        // written.
        return string;
    }
}
