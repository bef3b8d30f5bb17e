/*
 * Holds a listed job with the same definition fields as ScheduleJobCommand, plus its creation
 * time.
 */
package com.brivitra.task.query.dto;

import java.util.Date;

import lombok.Data;

@Data
public class ScheduleJobDTO {
    private Long id;
    private String beanName;
    private String methodName;
    private String params;
    private String cronExpression;
    //0 running, 1 paused
    private Integer status;
    private String remark;
    private Date createTime;
}
