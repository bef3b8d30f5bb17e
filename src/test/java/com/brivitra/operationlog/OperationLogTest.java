/*
 * Adds operation log entries through OperationLogApplication and reads them back through the paged
 * search on OperationLogQuery, checking filtering, ordering and paging together. Each entry
 * carries an explicit operation time, so the expected order is fixed.
 */
package com.brivitra.operationlog;

import com.brivitra.BrivitraApplication;
import com.brivitra.operationlog.application.OperationLogApplication;
import com.brivitra.operationlog.application.command.OperationLogCommond;
import com.brivitra.operationlog.query.OperationLogQuery;
import com.brivitra.operationlog.query.condition.OperationLogCondition;
import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.partner.platform.model.InOperationLog;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest(classes = BrivitraApplication.class)
@Transactional
class OperationLogTest {

    @Autowired
    private OperationLogApplication application;
    @Autowired
    private OperationLogQuery query;

    /**
     * The time argument is milliseconds since the epoch, turned into the Date stored as the
     * operation time.
     */
    private void log(String userName, String ip, long time, int channel) {
        OperationLogCommond command = new OperationLogCommond();
        command.setUserName(userName);
        command.setIp(ip);
        command.setOperTime(new Date(time));
        command.setChannel(channel);
        application.addOperatioLog(command);
    }

    @Test
    void addedLogsAreFilteredPagedNewestFirst() {
        log("olTestAlice", "10.9.0.1", 1_000_000, 2);
        log("olTestAlice", "10.9.0.2", 3_000_000, 3);
        log("olTestAlice", "10.8.0.1", 2_000_000, 99);
        log("olTestBob", "10.9.0.3", 4_000_000, 1);
        OperationLogCondition condition = new OperationLogCondition();
        condition.setUserName("olTestAli");
        condition.setIp("10.9.");
        condition.setPageSize(1);
        PagingResult<InOperationLog> page = query.searchAllapplicationList(condition);
        assertEquals(2, page.getTotal());
        // With one row per page, the first page holds the 3,000,000 ms entry, so results sort by
        // operation time, newest first.
        InOperationLog newest = page.getItems().get(0);
        assertEquals("10.9.0.2", newest.getIp());
        assertEquals(3, newest.getChannel());

        // Page 2 holds the older entry, which means page numbers start at 1.
        condition.setPageNumber(2);
        assertEquals("10.9.0.1", query.searchAllapplicationList(condition).getItems().get(0).getIp());
    }
}
