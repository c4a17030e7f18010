// Stand-in for TownyChat's channel list, by name.
package com.palmergames.bukkit.TownyChat.channels;

import java.util.HashMap;
import java.util.Map;

public class ChannelsHandler {

    private final Map<String, Channel> channels = new HashMap<>();

    public Map<String, Channel> getAllChannels() {
        return channels;
    }
}
