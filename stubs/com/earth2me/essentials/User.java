// Stand-in for an Essentials user: the flags, nickname and homes the placeholders read.
package com.earth2me.essentials;

import java.util.ArrayList;
import java.util.List;

public class User {

    public boolean vanished;
    public boolean muted;
    public boolean afk;
    public boolean godMode;
    public String nickname;
    public final List<String> homes = new ArrayList<>();

    public boolean isVanished() {
        return vanished;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isAfk() {
        return afk;
    }

    public boolean isGodModeEnabled() {
        return godMode;
    }

    public String getNickname() {
        return nickname;
    }

    public List<String> getHomes() {
        return homes;
    }
}
