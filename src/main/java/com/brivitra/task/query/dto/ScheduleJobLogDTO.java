/*
 * Holds one run of a job: job id, the params it ran with, its outcome, error text, duration and
 * time.
 */
package com.brivitra.task.query.dto;

import java.util.Date;

import lombok.Data;

@Data
public class ScheduleJobLogDTO {
    private Long id;
    private Long jobId;
    private String params;
    //0 success, 1 failure
    private Integer status;
    private String error;
    //milliseconds taken
    private Integer times;
    private Date createTime;
}
