/*
 * A mutable job definition: the bean and method to call, an optional string parameter, a cron
 * expression, a status and a remark.
 */
package com.brivitra.domain.task.model;

import lombok.Getter;
import lombok.Setter;

/**
 * A stored job: while running, it calls its bean's method with its parameter on its cron.
 */
@Getter
@Setter
public class ScheduleJob {

    /**
     * Only jobs with this status are given a live schedule; any other status leaves the job stored
     * but idle.
     */
    public static final Integer RUNNING = 0;

    public static final Integer PAUSED = 1;

    private Long id;

    private String beanName;

    private String methodName;

    private String params;

    private String cronExpression;

    private Integer status;

    private String remark;
}
