package me.synevio.jsonchat.placeholders;

import com.gamingmesh.jobs.Jobs;
import com.gamingmesh.jobs.container.Job;
import com.gamingmesh.jobs.container.JobProgression;
import com.gamingmesh.jobs.container.JobsPlayer;

import java.util.ArrayList;
import java.util.List;

import me.synevio.jsonchat.Placeholder;
import me.synevio.jsonchat.Utils;

import org.bukkit.entity.Player;

/**
 * Jobs tokens: one job name by position, and the job count.
 */
public class JobsPlaceholders implements Placeholder {

    @Override
    public String replace(String string, Player player) {

        JobsPlayer jobs = Jobs.getPlayerManager().getJobsPlayer(player);
        // List order follows the player's job progressions, and that order is what the index in
        // %jobs_playerJob[n]% refers to.
        List<Job> joblist = new ArrayList<>();
        for (JobProgression jp: jobs.getJobProgression())
        {
            joblist.add(jp.getJob());
        }

        // placeholder index is 1-based, list index is 0-based
        if (string.contains("%jobs_playerJob[")) {
            // Parses the number inside the first %jobs_playerJob[n]% token. For example, "[2]"
            // gives jobnum 1, the second job. n must be an integer from 1; beyond the job count it
            // gives the "none" text.
            final int jobnum = Integer.parseInt(string.split("%jobs_playerJob\\[")[1].split("]%")[0])-1;
            // Replaces every copy of this same n. A token with a different n is left untouched.
            string = string.replace("%jobs_playerJob[" + (jobnum + 1) + "]%",
                Utils.processNull(jobnum < joblist.size() ? joblist.get(jobnum).getName() : null));
        }

        if (string.contains("%jobs_playerJobnum%")) {
            string = string.replace("%jobs_playerJobnum%", String.valueOf(joblist.size()));
        }

        return string;
    }
}
