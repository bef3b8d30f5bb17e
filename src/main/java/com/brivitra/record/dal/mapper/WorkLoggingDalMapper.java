/*
 * Data-access interface for work-log records that extends InWorkLoggingMapper. It adds count and
 * search pairs for an "All" and a "Self" scope, each pair taking the same condition. It also
 * offers a single-record lookup by id and a list query keyed by a manager id.
 */
package com.brivitra.record.dal.mapper;

import com.brivitra.partner.platform.dao.InWorkLoggingMapper;
import com.brivitra.record.query.condition.RecordQueryCondition;
import com.brivitra.record.query.dto.RecordAgentListDTO;
import com.brivitra.record.query.dto.RecordDTO;

import java.util.List;

public interface WorkLoggingDalMapper extends InWorkLoggingMapper {

    /**
     * RecordQuery calls each count before its matching search and runs the search only when the
     * count is above zero.
     */
    public int countCustomerRecordAll(RecordQueryCondition queryCondition);

    public List<RecordDTO> searchCustomerRecordAll(RecordQueryCondition queryCondition);

    public int countCustomerRecordSelf(RecordQueryCondition queryCondition);

    public List<RecordDTO> searchCustomerRecordSelf(RecordQueryCondition queryCondition);

    RecordDTO info(Long id);

    List<RecordAgentListDTO> customerServiceCancel(Long managerId);
}
