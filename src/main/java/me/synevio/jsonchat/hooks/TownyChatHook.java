/*
 * Marks every TownyChat channel as hooked by fetching the TownyChat plugin instance and walking
 * its full channel map; it needs that plugin loaded, since the cast result is used directly.
 */
package me.synevio.jsonchat.hooks;

import com.palmergames.bukkit.TownyChat.Chat;
import com.palmergames.bukkit.TownyChat.channels.Channel;

import java.util.Map;

import org.bukkit.Bukkit;

public class TownyChatHook {

    public static void hook ()
    {

        Chat townychat = (Chat) Bukkit.getPluginManager().getPlugin("TownyChat");
        Map <String, Channel> channels = townychat.getChannelsHandler().getAllChannels();

        for (Map.Entry <String, Channel> entry : channels.entrySet())
        {
            entry.getValue().setHooked(true);
        }

    }

}
