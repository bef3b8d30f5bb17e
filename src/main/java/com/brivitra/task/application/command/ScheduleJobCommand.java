/*
 * Describes a job to add or edit: the bean method a run calls, its optional argument, the cron
 * schedule, the running or paused status, and a remark.
 */
package com.brivitra.task.application.command;

import lombok.Getter;
import lombok.Setter;

/**
 * A scheduled job as added or edited; copied by name into ScheduleJobCommon.
 */
@Getter
@Setter
public class ScheduleJobCommand {

    private Long id;

    /**
     * Spring bean and method that a run calls
     */
    private String beanName;

    private String methodName;

    /**
     * Passed to the method as its one String argument; blank calls it without arguments
     */
    private String params;

    private String cronExpression;

    /**
     * 0 running, 1 paused
     */
    private Integer status;

    private String remark;
}
