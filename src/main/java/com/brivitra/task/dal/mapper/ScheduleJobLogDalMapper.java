/*
 * Data-access interface for schedule-job logs, giving a filtered list and a count over the same
 * condition.
 */
package com.brivitra.task.dal.mapper;

import com.brivitra.task.query.condition.ScheduleJobLogCondition;
import com.brivitra.task.query.dto.ScheduleJobLogDTO;

import java.util.List;

public interface ScheduleJobLogDalMapper {

    List<ScheduleJobLogDTO> searchJobLogList(ScheduleJobLogCondition condition);

    int searchJobLogCount(ScheduleJobLogCondition condition);

}
