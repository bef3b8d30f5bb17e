/*
 * Mutable input for adding or editing a job; its property names and types match ScheduleJob, so
 * BeanUtils.copyProperties fills every field.
 */
package com.brivitra.domain.task.servcie.model;

import lombok.Getter;
import lombok.Setter;

/**
 * A job to store and schedule, with the properties of ScheduleJobCommand.
 */
@Getter
@Setter
public class ScheduleJobCommon {

    private Long id;

    private String beanName;

    private String methodName;

    private String params;

    private String cronExpression;

    private Integer status;

    private String remark;
}
