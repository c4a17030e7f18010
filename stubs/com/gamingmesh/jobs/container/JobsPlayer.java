// Stand-in for a Jobs player: the jobs joined, in order.
package com.gamingmesh.jobs.container;

import java.util.ArrayList;
import java.util.List;

public class JobsPlayer {

    private final List<JobProgression> progression = new ArrayList<>();

    public List<JobProgression> getJobProgression() {
        return progression;
    }
}
