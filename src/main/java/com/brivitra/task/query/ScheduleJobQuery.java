/*
 * Read service for schedule jobs: a paged search that counts before listing, and a pass-through
 * lookup of one job by id.
 */
package com.brivitra.task.query;

import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.task.dal.mapper.ScheduleJobDalMapper;
import com.brivitra.task.query.condition.ScheduleJobCondition;
import com.brivitra.task.query.dto.ScheduleJobDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScheduleJobQuery {

    @Autowired
    private ScheduleJobDalMapper scheduleJobDalMapper;

    public PagingResult<ScheduleJobDTO> searchJobList(ScheduleJobCondition scheduleJobCondition) {
        PagingResult<ScheduleJobDTO> pagingResult = new PagingResult<>();
        Integer totalCount = scheduleJobDalMapper.searchJobCount(scheduleJobCondition);
        // With zero matches neither total nor items is set, leaving PagingResult's own defaults,
        // and the list query never runs.
        if(totalCount>0){
            pagingResult.setTotal(totalCount);
            List<ScheduleJobDTO> jobList = scheduleJobDalMapper.searchJobList(scheduleJobCondition);
            pagingResult.setItems(jobList);
        }
        return pagingResult;
    }

    /**
     * Returns the mapper's result unchanged, including when no job has this id.
     */
    public ScheduleJobDTO getJobInfo(Long id) {
       return scheduleJobDalMapper.getJobInfo(id);
    }
}
