/*
 * A mutable log entry describing one run of a job.
 */
package com.brivitra.domain.task.model;

import lombok.Getter;
import lombok.Setter;

/**
 * One run of a job: its parameter, success (0) or failure (1) with the error, and the milliseconds taken.
 */
@Getter
@Setter
public class ScheduleJobLog {

    public static final Integer SUCCESS = 0;

    public static final Integer FAILURE = 1;

    private Long jobId;

    private String params;

    private Integer status;

    /**
     * The error text, cut to at most 2000 characters by the runner; it stays null when the run
     * succeeds.
     */
    private String error;

    /**
     * The run's elapsed time in milliseconds, stored as an int.
     */
    private Integer times;
}
