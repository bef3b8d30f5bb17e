/*
 * Data-access interface for schedule jobs: a filtered list and its count over one condition, plus
 * a lookup by id.
 */
package com.brivitra.task.dal.mapper;

import com.brivitra.task.query.condition.ScheduleJobCondition;
import com.brivitra.task.query.dto.ScheduleJobDTO;

import java.util.List;

public interface ScheduleJobDalMapper {

    List<ScheduleJobDTO> searchJobList(ScheduleJobCondition condition);

    int searchJobCount(ScheduleJobCondition condition);

    ScheduleJobDTO getJobInfo(Long id);
}
