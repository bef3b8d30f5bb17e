/*
 * Takes its paging from QueryCondition; jobId is the only filter declared here.
 */
package com.brivitra.task.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;

import lombok.Getter;
import lombok.Setter;

/**
 * Job runs, optionally of one job, newest first.
 */
@Getter
@Setter
public class ScheduleJobLogCondition extends QueryCondition {

    private Long jobId;
}
