// Stand-in for a player's progression in one job.
package com.gamingmesh.jobs.container;

public class JobProgression {

    private final Job job;

    public JobProgression(Job job) {
        this.job = job;
    }

    public Job getJob() {
        return job;
    }
}
