// Stand-in for a Marriage player: the partner's name, null when single.
package com.lenis0012.bukkit.marriage;

public class MPlayer {

    public String partner;

    public boolean isMarried() {
        return partner != null;
    }

    public String getPartner() {
        return partner;
    }
}
