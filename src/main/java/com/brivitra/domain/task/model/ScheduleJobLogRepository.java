/*
 * Persistence contract that appends one ScheduleJobLog for each job run.
 */
package com.brivitra.domain.task.model;

public interface ScheduleJobLogRepository {

    void insert(ScheduleJobLog log);
}
