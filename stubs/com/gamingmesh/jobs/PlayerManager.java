// Stand-in for Jobs' player manager: a JobsPlayer for each player.
package com.gamingmesh.jobs;

import java.util.HashMap;
import java.util.Map;

import com.gamingmesh.jobs.container.JobsPlayer;

import org.bukkit.entity.Player;

public class PlayerManager {

    private final Map<Player, JobsPlayer> players = new HashMap<>();

    public JobsPlayer getJobsPlayer(Player player) {
        return players.computeIfAbsent(player, p -> new JobsPlayer());
    }
}
