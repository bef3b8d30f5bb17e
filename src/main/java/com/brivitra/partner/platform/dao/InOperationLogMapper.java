/*
 * Counts and lists operation-log rows that match an InOperationLogExample. Passing the same
 * example to both calls keeps the total and the rows aligned.
 */
package com.brivitra.partner.platform.dao;

import com.brivitra.partner.platform.model.InOperationLog;
import com.brivitra.partner.platform.model.InOperationLogExample;

import java.util.List;

public interface InOperationLogMapper {

    int countByExample(InOperationLogExample example);

    List<InOperationLog> selectByExample(InOperationLogExample example);
}
