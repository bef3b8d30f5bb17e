/*
 * Takes its paging from QueryCondition; beanName is the only filter declared here.
 */
package com.brivitra.task.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;

import lombok.Getter;
import lombok.Setter;

/**
 * Jobs, optionally of one bean, newest first.
 */
@Getter
@Setter
public class ScheduleJobCondition extends QueryCondition {

    private String beanName;
}
