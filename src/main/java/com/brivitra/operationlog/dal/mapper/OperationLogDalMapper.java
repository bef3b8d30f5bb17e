/*
 * Mapper for operation log searches: a filtered list of DTOs and the count for the same
 * OperationLogCondition.
 */
package com.brivitra.operationlog.dal.mapper;

import com.brivitra.operationlog.query.condition.OperationLogCondition;
import com.brivitra.operationlog.query.dto.OperationLogDTO;

import java.util.List;

public interface OperationLogDalMapper {
    List<OperationLogDTO> searchLogList(OperationLogCondition condition);

    int searchLogCount(OperationLogCondition condition);
}
