/*
 * Builds a paged list of schedule-job log entries. It counts the matches first and fetches rows
 * only when that count is positive.
 */
package com.brivitra.task.query;

import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.task.dal.mapper.ScheduleJobLogDalMapper;
import com.brivitra.task.query.condition.ScheduleJobLogCondition;
import com.brivitra.task.query.dto.ScheduleJobLogDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScheduleJobLogQuery {

    @Autowired
    private ScheduleJobLogDalMapper scheduleJobLogDalMapper;

    public PagingResult<ScheduleJobLogDTO> searchJobLogList(ScheduleJobLogCondition scheduleJobLogCondition) {
        PagingResult<ScheduleJobLogDTO> pagingResult = new PagingResult<>();
        Integer totalCount = scheduleJobLogDalMapper.searchJobLogCount(scheduleJobLogCondition);
        // Total and items are set only inside this branch, so with no matches the PagingResult
        // keeps whatever defaults its own class gives those fields.
        if(totalCount>0){
            pagingResult.setTotal(totalCount);
            List<ScheduleJobLogDTO> jobLogList = scheduleJobLogDalMapper.searchJobLogList(scheduleJobLogCondition);
            pagingResult.setItems(jobLogList);
        }
        return pagingResult;
    }
}
