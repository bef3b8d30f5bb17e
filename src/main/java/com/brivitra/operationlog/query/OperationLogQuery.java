/*
 * Searches operation logs by optional user-name and IP fragments, using the generated
 * InOperationLogMapper and its Example criteria. It counts the matches first. Only when there are
 * any does it apply the page and newest-first ordering and fetch the rows.
 */
package com.brivitra.operationlog.query;

import com.brivitra.operationlog.query.condition.OperationLogCondition;
import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.partner.platform.dao.InOperationLogMapper;
import com.brivitra.partner.platform.model.InOperationLog;
import com.brivitra.partner.platform.model.InOperationLogExample;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 日志
 */
@Service
public class OperationLogQuery {
    @Autowired
    private InOperationLogMapper operationLogMapper;

    public PagingResult<InOperationLog> searchAllapplicationList(OperationLogCondition condition) {
        InOperationLogExample inOperationLogExample = new InOperationLogExample();
        InOperationLogExample.Criteria criteria = inOperationLogExample.createCriteria();
        if (StringUtils.isNotBlank(condition.getUserName())) {
            criteria.andUserNameLike("%" + condition.getUserName() + "%");
        }
        if (StringUtils.isNotBlank(condition.getIp())) {
            criteria.andIpLike("%" + condition.getIp() + "%");
        }
        Integer totalCount = operationLogMapper.countByExample(inOperationLogExample);
        List<InOperationLog> result = Collections.emptyList();
        if (totalCount > 0) {
            // Page and ordering are set after counting, so the total covers every match rather
            // than one page.
            inOperationLogExample.setPage(condition.getPage());
            inOperationLogExample.setOrderByClause("iol.oper_time desc");
            result = operationLogMapper.selectByExample(inOperationLogExample);
        }
        return new PagingResult<InOperationLog>(totalCount, result);
    }
}
