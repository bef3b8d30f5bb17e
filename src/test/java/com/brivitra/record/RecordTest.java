/*
 * Creates and edits work records through RecordApplication and checks the lists of RecordQuery.
 * The all-records search ignores the customer service id, while the self search keeps only that
 * customer service's records, newest first. Rows roll back with the test transaction.
 */
package com.brivitra.record;

import com.brivitra.BrivitraApplication;
import com.brivitra.record.application.RecordApplication;
import com.brivitra.record.application.command.RecordCreateCommand;
import com.brivitra.record.application.command.RecordEditCommand;
import com.brivitra.record.query.RecordQuery;
import com.brivitra.record.query.condition.RecordQueryCondition;
import com.brivitra.record.query.dto.RecordAgentListDTO;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest(classes = BrivitraApplication.class)
@Transactional
class RecordTest {

    @Autowired
    private RecordApplication application;
    @Autowired
    private RecordQuery query;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Creates a record for agent 7 and returns its key from last_insert_id, which reads the insert
     * made on the transaction's connection.
     */
    private long create(long customerServiceId, String content) {
        RecordCreateCommand command = new RecordCreateCommand();
        command.setAgentId(7L);
        command.setContent(content);
        command.setCustomerServiceId(customerServiceId);
        application.create(command);
        return jdbc.queryForObject("select last_insert_id()", Long.class);
    }

    @Test
    void createThenEditAndAllListsEveryRecordAndSelfOnlyTheCustomerServices() {
        long id = create(90001L, "called the agent");
        long newest = create(90001L, "second");
        create(90002L, "other");
        RecordEditCommand edit = new RecordEditCommand();
        edit.setId(id);
        edit.setContent("visited the agent");
        edit.setCustomerServiceId(90001L);
        application.edit(edit);
        assertEquals("visited the agent", query.info(id).getContent());

        RecordQueryCondition condition = new RecordQueryCondition();
        condition.setCustomerServiceId(90001L);
        // The all-records total is compared with a count of the whole table, so rows from other
        // data count too and the customer service id filters nothing there.
        long all = jdbc.queryForObject("select count(*) from in_work_logging", Long.class);
        assertEquals(all, query.searchAllr(condition).getTotal());
        // The self search finds the two records of 90001 and returns the later one first.
        assertEquals(2, query.searchSelf(condition).getTotal());
        assertEquals(newest, query.searchSelf(condition).getItems().get(0).getId());
    }

    @Test
    void customerServiceCancelListsTheManagersAgents() {
        // Three agents, two of them under customer service 90003; customerServiceCancel returns
        // just those two, in the order asserted.
        jdbc.update("insert into in_agent (name, customer_service_id) values ('rcTestA', 90003), ('rcTestB', 90003), ('rcTestC', 90004)");
        assertEquals(List.of("rcTestA", "rcTestB"), query.customerServiceCancel(90003L).stream().map(RecordAgentListDTO::getName).toList());
    }
}
