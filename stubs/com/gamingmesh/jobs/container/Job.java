// Stand-in for a Jobs job: a name.
package com.gamingmesh.jobs.container;

public class Job {

    private final String name;

    public Job(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
