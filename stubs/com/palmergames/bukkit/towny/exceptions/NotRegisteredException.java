// Stand-in for Towny's NotRegisteredException: what is asked for is not there.
package com.palmergames.bukkit.towny.exceptions;

public class NotRegisteredException extends TownyException {

    public NotRegisteredException(String message) {
        super(message);
    }
}
