/*
 * Tests each plugin's tokens through the hover text on the name. A test sets a player's data in
 * the hooked plugins, and tooltip loads JSONChat with one tooltip line and returns that line
 * filled. ServerTest's config gives "yes" and "no" for booleans and "-" for a missing value. Only
 * Vault is enabled unless a test enables more.
 */
package me.synevio.jsonchat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.earth2me.essentials.Essentials;
import com.gamingmesh.jobs.Jobs;
import com.gamingmesh.jobs.container.Job;
import com.gamingmesh.jobs.container.JobProgression;
import com.gmail.nossr50.api.ExperienceAPI;
import com.lenis0012.bukkit.marriage.Marriage;
import com.massivecraft.factions.Rel;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;
import com.palmergames.bukkit.towny.object.Nation;
import com.palmergames.bukkit.towny.object.Resident;
import com.palmergames.bukkit.towny.object.Town;
import com.palmergames.bukkit.towny.object.TownyUniverse;

import java.util.Arrays;

import me.synevio.jsonchat.placeholders.PlaceholderManager;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class PlaceholdersTest extends ServerTest {

    @Test
    void playerTokensGiveRoundedNumbersYesNoWordsAndNames() throws Exception {
        alice.health = 17.25;
        alice.foodLevel = 18;
        alice.displayName = "Ally $2";
        // Worked numbers: health 17.25 shows as 17.3, max health as 20.0 and food 18 as 18.0. Op
        // is false, so it shows "no", and the "$2" in the display name comes through unchanged.
        assertEquals("Health 17.3/20.0, hunger 18.0, op no, Alice, Ally $2 in world",
            tooltip(alice, "Health %player_health%/%player_maxhealth%, hunger %player_hunger%, op %player_isop%, %player_name%, "
                + "%player_displayname% in %player_world%"));
    }

    @Test
    void vaultTokensGiveMoneyAndGroups() throws Exception {
        Bukkit.getServicesManager().getRegistration(Economy.class).getProvider().depositPlayer(alice, 12.5);
        perms.playerAddGroup(alice, "admin");
        perms.playerAddGroup(alice, "builder");
        // %vault_group% is the first group and %vault_group[2]% the second, in the order they were
        // added.
        assertEquals("12.5 admin builder", tooltip(alice, "%vault_money% %vault_group% %vault_group[2]%"));
        // Bob has no deposit and no groups, so his balance is 0.0 and each missing group shows
        // "-".
        assertEquals("0.0 - -", tooltip(bob, "%vault_money% %vault_group% %vault_group[2]%"));
    }

    @Test
    void essentialsTokensGiveFlagsNicknameOrNoneAndHomeCount() throws Exception {
        Essentials essentials = new Essentials();
        plugins.enablePlugin("Essentials", essentials);
        essentials.getUser(alice).afk = true;
        essentials.getUser(alice).nickname = "Ally";
        essentials.getUser(alice).homes.addAll(Arrays.asList("base", "farm"));
        String line = "%essentials_isafk% %essentials_nickname% %essentials_homenumber%";
        assertEquals("yes Ally 2", tooltip(alice, line));
        // Bob has no settings: he is not AFK, his null nickname gives "-", and having no homes
        // gives 0.
        assertEquals("no - 0", tooltip(bob, line));
    }

    @Test
    void townyTokensGiveTheTownOrNoneAndLeaveAnUnknownResident() throws Exception {
        plugins.enablePlugin("Towny", new JavaPlugin() { });
        Town town = new Town("Riverside");
        town.addResident(new Resident("Alice"));
        town.nation = new Nation("Northland");
        town.spawn = new Location(alice.getWorld(), 100.7, 64, -20.2);
        TownyUniverse.getDataSource().addResident(town.getMayor());
        TownyUniverse.getDataSource().addResident(new Resident("Bob"));
        String line = "%towny_townname% %towny_townmayor% %towny_townnation% %towny_townspawnX% %towny_townspawnZ%";

        // By these numbers both coordinates are floored: X 100.7 gives 100 with no decimal, and Z
        // -20.2 gives -21.0.
        assertEquals("Riverside Alice Northland 100 -21.0", tooltip(alice, line));
        // A known resident without a town gives "-" for every token.
        assertEquals("- - - - -", tooltip(bob, line));
        // A player unknown to Towny leaves the line as written, not filled with "-".
        assertEquals(line, tooltip(new Player("Carol"), line));
    }

    @Test
    void marriageJobsFactionsAndMcmmoTokensAreFilled() throws Exception {
        Marriage marriage = new Marriage();
        plugins.enablePlugin("Marriage", marriage);
        marriage.getMPlayer(alice).partner = "Bob";
        plugins.enablePlugin("Jobs", new Jobs());
        Jobs.getPlayerManager().getJobsPlayer(alice).getJobProgression()
            .addAll(Arrays.asList(new JobProgression(new Job("Miner")), new JobProgression(new Job("Farmer"))));
        plugins.enablePlugin("Factions", new JavaPlugin() { });
        MPlayer member = MPlayer.get(alice);
        member.faction = new Faction("Stonewardens");
        member.role = Rel.OFFICER;
        member.power = 8.5;
        plugins.enablePlugin("mcMMO", new JavaPlugin() { });
        ExperienceAPI.setLevel(alice, "Mining", 150);
        ExperienceAPI.setLevel(alice, "Swords", 20);
        ExperienceAPI.setLevel(bob, "Mining", 200);

        String line = "%marriage_isMarried% %marriage_partner% | %jobs_playerJob[2]% %jobs_playerJobnum% | "
            + "%faction_power% %faction_role% %faction_factionname% %faction_hasfaction% | "
            + "%mcmmo_mining% %mcmmo_powerlevel% %mcmmo_rankmining%";
        // Worked numbers: power 8.5 gives 8.50, the role officer gives Officer, and the power
        // level is 150 + 20 = 170. Bob's Mining 200 beats Alice's 150, so her Mining rank is 2.00.
        assertEquals("yes Bob | Farmer 2 | 8.50 Officer Stonewardens yes | 150 170 2.00", tooltip(alice, line));
        // Bob keeps the defaults: power 0 gives 0.00, the role recruit gives Recruit, and the
        // faction name is "-". With Mining 200 he ranks 1.00.
        assertEquals("no - | - 0 | 0.00 Recruit - no | 200 200 1.00", tooltip(bob, line));
    }

    @Test
    void tokensOfAPluginThatIsNotEnabledStayAsWritten() throws Exception {
        String line = "%essentials_isafk% %towny_townname% %marriage_partner% %jobs_playerJobnum% %faction_power% %mcmmo_mining%";
        // Only Vault is enabled here, so none of these tokens is filled.
        assertEquals(line, tooltip(alice, line));
    }

    @Test
    void customPlaceholdersAreFilledAndASecondOneUnderThePluginsNameIsIgnored() throws Exception {
        JavaPlugin other = new JavaPlugin() { };
        plugins.enablePlugin("CustomTokens", other);
        PlaceholderManager.addPlaceholder(other, (text, player) -> text.replace("%custom_name%", player.getName()));
        PlaceholderManager.addPlaceholder(other, (text, player) -> text.replace("%custom_other%", "filled"));
        // Only the first placeholder added under a plugin is used, so the second one's token stays
        // as written.
        assertEquals("Alice %custom_other%", tooltip(alice, "%custom_name% %custom_other%"));
    }
}
