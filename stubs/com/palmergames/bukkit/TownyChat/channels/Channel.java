// Stand-in for a TownyChat channel: its format, and whether another plugin hooked it.
package com.palmergames.bukkit.TownyChat.channels;

public class Channel {

    private final String format;
    private boolean hooked;

    public Channel(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    public boolean isHooked() {
        return hooked;
    }

    public void setHooked(boolean hooked) {
        this.hooked = hooked;
    }
}
