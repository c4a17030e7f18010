// Does the server's part for trying the plugin: the stand-in server with two online players (Alice,
// with data in every hooked plugin, and Bob, with none), the stand-in plugins named by the arguments
// (with none: Essentials Towny Marriage Jobs Factions mcMMO; Vault always), then the plugin from its
// plugin.yml. Each line "<player> <message>" on standard input is chatted by that player, and what
// each online player received is printed.
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import com.earth2me.essentials.Essentials;
import com.gamingmesh.jobs.Jobs;
import com.gamingmesh.jobs.container.Job;
import com.gamingmesh.jobs.container.JobProgression;
import com.gmail.nossr50.api.ExperienceAPI;
import com.lenis0012.bukkit.marriage.Marriage;
import com.massivecraft.factions.Rel;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;
import com.palmergames.bukkit.TownyChat.Chat;
import com.palmergames.bukkit.towny.object.Nation;
import com.palmergames.bukkit.towny.object.Resident;
import com.palmergames.bukkit.towny.object.Town;
import com.palmergames.bukkit.towny.object.TownyUniverse;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Runs as a plain main program: players, plugins and their data are set up in one pass before
 * JSONChat is loaded, and after that only the input loop runs.
 */
public class ExampleServer {

    public static void main(String[] args) throws Exception {
        // The folder is resolved against the working directory, so JSONChat's config.yml is
        // written there and an existing one is kept.
        Server server = new Server(new File("plugins"));
        // Set before anything below reaches Bukkit's static methods, such as getServicesManager
        // here and in VaultHook.hook.
        Bukkit.setServer(server);
        PluginManager plugins = server.getPluginManager();
        Player alice = new Player("Alice");
        Player bob = new Player("Bob");
        // Only players in this list can chat, and only they have their received messages printed
        // by the loop below.
        server.getOnlinePlayers().addAll(Arrays.asList(alice, bob));
        alice.health = 17.5;
        alice.foodLevel = 18;
        alice.op = true;
        alice.gameMode = GameMode.CREATIVE;
        alice.itemInHand = new ItemStack(Material.DIAMOND_PICKAXE);
        alice.location = new Location(alice.getWorld(), 120.4, 70, -35.8);

        // Vault goes first, because the Permission and Economy registrations come from enabling
        // it. They are read on the next lines and again by VaultHook.hook when JSONChat enables.
        plugins.enablePlugin("Vault", new Vault());
        Permission perms = Bukkit.getServicesManager().getRegistration(Permission.class).getProvider();
        perms.playerAddGroup(alice, "admin");
        perms.playerAddGroup(alice, "builder");
        Bukkit.getServicesManager().getRegistration(Economy.class).getProvider().depositPlayer(alice, 1520.75);

        // Arguments replace the whole list. TownyChat is enabled only when named, and a name that
        // matches no branch below is skipped.
        List<String> names = args.length > 0 ? Arrays.asList(args)
            : Arrays.asList("Essentials", "Towny", "Marriage", "Jobs", "Factions", "mcMMO");
        for (String name : names) {
            if (name.equals("Essentials")) {
                Essentials essentials = new Essentials();
                plugins.enablePlugin(name, essentials);
                // getUser creates the User on its first call and returns the same one after, so
                // these three lines edit one user.
                essentials.getUser(alice).nickname = "Ally";
                essentials.getUser(alice).afk = true;
                essentials.getUser(alice).homes.addAll(Arrays.asList("base", "farm"));
            } else if (name.equals("Towny")) {
                // Towny, Factions and mcMMO are enabled as empty plugins, since their data is
                // reached through static calls and not through the plugin object.
                plugins.enablePlugin(name, new JavaPlugin() { });
                Town town = new Town("Riverside");
                Resident resident = new Resident("Alice");
                town.addResident(resident);
                // Carol joins the town but is never added to the data source, and Bob is added
                // without a town. This gives an unknown resident and a resident with no town.
                town.addResident(new Resident("Carol"));
                town.nation = new Nation("Northland");
                town.spawn = new Location(alice.getWorld(), 100, 64, -20);
                TownyUniverse.getDataSource().addResident(resident);
                TownyUniverse.getDataSource().addResident(new Resident("Bob"));
            } else if (name.equals("Marriage")) {
                Marriage marriage = new Marriage();
                plugins.enablePlugin(name, marriage);
                marriage.getMPlayer(alice).partner = "Dave";
            } else if (name.equals("Jobs")) {
                plugins.enablePlugin(name, new Jobs());
                Jobs.getPlayerManager().getJobsPlayer(alice).getJobProgression().add(new JobProgression(new Job("Miner")));
            } else if (name.equals("Factions")) {
                plugins.enablePlugin(name, new JavaPlugin() { });
                MPlayer member = MPlayer.get(alice);
                member.faction = new Faction("Stonewardens");
                member.faction.leader = member;
                member.role = Rel.OFFICER;
                member.power = 8.5;
            } else if (name.equals("mcMMO")) {
                plugins.enablePlugin(name, new JavaPlugin() { });
                // Alice's mcMMO power level is the sum of her levels: 150 + 42 = 192.
                ExperienceAPI.setLevel(alice, "Mining", 150);
                ExperienceAPI.setLevel(alice, "Swords", 42);
            } else if (name.equals("TownyChat")) {
                // TownyChat must be enabled before loadPlugin, because JSONChat looks for it only
                // while enabling.
                plugins.enablePlugin(name, new Chat());
            }
        }
        // JSONChat is loaded last, so its hooks find every plugin enabled above.
        plugins.loadPlugin();

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            // The limit of 2 keeps the spaces inside the message: "Alice hi there" gives ["Alice",
            // "hi there"]. A line with no space gives one word, and nobody chats.
            String[] words = line.split(" ", 2);
            for (Player player : server.getOnlinePlayers()) {
                // Names must match exactly; a name that belongs to no online player sends nothing.
                if (player.getName().equals(words[0]) && words.length == 2) {
                    player.chat(words[1]);
                }
            }
            for (Player player : server.getOnlinePlayers()) {
                for (String message : player.received) {
                    System.out.println(player.getName() + " received: " + message);
                }
                // Clearing after printing means each input line shows only the messages it caused.
                player.received.clear();
            }
        }
    }
}
