// Stand-in for Factions' Rel: a member's role, shown in lower case.
package com.massivecraft.factions;

public enum Rel {
    LEADER, OFFICER, MEMBER, RECRUIT;

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
