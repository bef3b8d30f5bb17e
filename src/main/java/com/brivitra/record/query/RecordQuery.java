/*
 * Read-side service over WorkLoggingDalMapper that builds paged record results and passes single
 * lookups straight through. Both paging methods count with the condition first and fetch rows only
 * when the count is positive. They then wrap the count and rows in a PagingResult. info and
 * customerServiceCancel return the mapper's result unchanged.
 */
package com.brivitra.record.query;

import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.record.dal.mapper.WorkLoggingDalMapper;
import com.brivitra.record.query.condition.RecordQueryCondition;
import com.brivitra.record.query.dto.RecordAgentListDTO;
import com.brivitra.record.query.dto.RecordDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RecordQuery {

    @Autowired
    private WorkLoggingDalMapper workLoggingDalMapper;

    public PagingResult<RecordDTO> searchAllr(RecordQueryCondition queryCondition) {
        // The list starts empty, so a zero count yields total 0 with an empty items list and the
        // row query never runs.
        List<RecordDTO> list = Lists.newArrayList();
        Integer totalCount = workLoggingDalMapper.countCustomerRecordAll(queryCondition);
        if(totalCount > 0){
            list = workLoggingDalMapper.searchCustomerRecordAll(queryCondition);
        }
        PagingResult<RecordDTO> pagingResult = new PagingResult<>();
        pagingResult.setTotal(totalCount);
        pagingResult.setItems(list);
        return pagingResult;
    }

    /**
     * Same count-then-search flow as searchAllr, but it uses the Self variants of the mapper
     * queries with the same condition.
     */
    public PagingResult<RecordDTO> searchSelf(RecordQueryCondition queryCondition) {
        List<RecordDTO> list = Lists.newArrayList();
        Integer totalCount =workLoggingDalMapper.countCustomerRecordSelf(queryCondition);
        if(totalCount >0){
            list = workLoggingDalMapper.searchCustomerRecordSelf(queryCondition);
        }
        PagingResult<RecordDTO> pagingResult = new PagingResult<>();
        pagingResult.setTotal(totalCount);
        pagingResult.setItems(list);
        return pagingResult;
    }

    /**
     * Returns whatever the mapper yields for the id, including when no record matches.
     */
    public RecordDTO info(Long id) {
        return workLoggingDalMapper.info(id);
    }

    public List<RecordAgentListDTO> customerServiceCancel(Long managerId) {
       return workLoggingDalMapper.customerServiceCancel(managerId);
    }
}
