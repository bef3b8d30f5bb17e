/*
 * Checks the pipeline overview's totals, daily line charts, pie charts and paged listings against
 * three known orders and one refund, for several roles. Each role resolves a set of merchants from
 * the agent tree and managers inserted before each test, and as() stamps a command with role,
 * agentId and managerId. Every test runs in a rolled-back transaction, so the inserted agents,
 * merchants, orders and refund disappear afterwards and totals never mix across tests. Amounts are
 * compared with assertAmount so scale differences from the database don't matter.
 */
package com.brivitra.datacentre;

import com.brivitra.BrivitraApplication;
import com.brivitra.datacentre.application.OrderPipelineOverviewApplication;
import com.brivitra.datacentre.application.command.ListPipelineOverviewCommand;
import com.brivitra.datacentre.application.command.ListPipelineOverviewDetailCommand;
import com.brivitra.datacentre.application.command.OrderCountDataCommand;
import com.brivitra.datacentre.application.command.PipelineOverviewCommand;
import com.brivitra.datacentre.application.command.RoleCommandType;
import com.brivitra.datacentre.application.command.StatisticsLineChartCommand;
import com.brivitra.datacentre.application.command.StatisticsPieChartCommand;
import com.brivitra.datacentre.dal.mapper.dto.LineChartDataDto;
import com.brivitra.datacentre.dal.mapper.dto.OrderCountDataDto;
import com.brivitra.datacentre.dal.mapper.dto.PieChartDataDto;
import com.brivitra.datacentre.dal.mapper.dto.PipelineOverviewDetailDto;
import com.brivitra.datacentre.dal.mapper.dto.PipelineOverviewDto;
import com.brivitra.partner.platform.common.basic.PagingResult;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@SpringBootTest(classes = BrivitraApplication.class)
@Transactional
class OrderPipelineOverviewApplicationTest {

    @Autowired
    private OrderPipelineOverviewApplication application;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Agent 901 (manager 77) has merchant 951 and sub-agent 902, whose merchant is 952; both
     * merchants have manager 78. Orders: 951 today 100 (refund 10) and two days ago 20, 952
     * yesterday 50.
     */
    @BeforeEach
    void orders() {
        // Refunds are cleared before the orders they refer to, so the totals below come only from
        // the rows inserted here.
        jdbc.update("DELETE FROM in_order_refund");
        jdbc.update("DELETE FROM in_order");
        jdbc.update("INSERT INTO in_agent (id, name, parent_id, manager_id) VALUES (901, 'A1', NULL, 77), (902, 'S1', 901, NULL)");
        jdbc.update("INSERT INTO in_merchant (id, name, agent_id, manager_id) VALUES (951, 'M1', 901, 78), (952, 'M2', 902, 78)");
        // Values are given by position. The pie tests read the third as pay type (1, 2, 2) and the
        // fourth as terminal (1, 2, 1), and the fifth is the amount (100, 50, 20, summing to 170).
        jdbc.update("INSERT INTO in_order VALUES (1, 951, 1, 1, 100, 3, 2, 1, 100, 100, ?),"
                + " (2, 952, 2, 2, 50, 1.5, 1, 0.5, 50, 50, ?), (3, 951, 2, 1, 20, 0.6, 0.4, 0.2, 20, 20, ?)",
                day(0), day(1), day(2));
        // This is the one refund: 10 against order 1, dated today.
        jdbc.update("INSERT INTO in_order_refund (order_id, amount, refund_time) VALUES (1, 10, ?)", day(0));
    }

    private static LocalDateTime day(int daysAgo) {
        // A fixed 10:00 keeps each order inside its calendar day, so day(0), day(1) and day(2)
        // fall on today, yesterday and two days ago.
        return LocalDate.now().minusDays(daysAgo).atTime(10, 0);
    }

    /**
     * Returns the same command so it can be built inline and keep its subclass type; null ids are
     * passed through unchanged.
     */
    private static <T extends PipelineOverviewCommand> T as(T command, RoleCommandType role, Long agentId, Long managerId) {
        command.setRoleCommandType(role);
        command.setAgentId(agentId);
        command.setManagerId(managerId);
        return command;
    }

    private OrderCountDataDto orderCount(RoleCommandType role, Long agentId, Long managerId) {
        return application.orderCountData(as(new OrderCountDataCommand(), role, agentId, managerId));
    }

    private static void assertAmount(String expected, BigDecimal actual) {
        // compareTo ignores scale, so 170 and 170.00 compare as equal, where equals would not.
        assertEquals(0, new BigDecimal(expected).compareTo(actual), expected + " <> " + actual);
    }

    @Test
    void orderCountDataTotalsTheRolesOrders() {
        // FACILITATOR sees all three orders: 100+50+20=170 across 3 orders, refunds of 10, and a
        // valid deal of 170-10=160.
        OrderCountDataDto all = orderCount(RoleCommandType.FACILITATOR, null, null);
        assertAmount("170", all.getOrderAmount());
        assertEquals(3, all.getOrderNum());
        assertAmount("10", all.getRefundAmount());
        assertAmount("160", all.getValidDealAmount());

        // Agent 901's own merchant is only 951, since 952 belongs to sub-agent 902: 100+20=120,
        // with one refund.
        OrderCountDataDto agent = orderCount(RoleCommandType.AGENT_MERCHANT, 901L, null);
        assertAmount("120", agent.getOrderAmount());
        assertEquals(1, agent.getRefundNum());
    }

    @Test
    void lineChartsGiveOnePointADay() {
        StatisticsLineChartCommand command = as(new StatisticsLineChartCommand(), RoleCommandType.AGENT_MERCHANT, 901L, null);
        // Start and end are both today, yet seven daily points come back, oldest first, with the
        // last being today.
        command.setStartTime(new Date());
        command.setEndTime(new Date());
        List<LineChartDataDto> orders = application.statisticOrderLineChart(command);
        assertEquals(7, orders.size());
        // Index 6 is today (order 1, 100); index 5 is yesterday (0, since 952 is not 901's
        // merchant); index 4 is two days ago (order 3, one order).
        assertAmount("100", orders.get(6).getAmount());
        assertAmount("0", orders.get(5).getAmount());
        assertEquals(1, orders.get(4).getNum());

        // Today's refund point is order 1's 10, and today's commission point is 2, coming from
        // order 1, 901's only order today.
        assertAmount("10", application.statisticRefundLineChart(command).get(6).getAmount());

        assertAmount("2", application.statisticCommissionLineChart(command).get(6).getAmount());
    }

    @Test
    void pieChartsSplitByPayTypeAndTerminal() {
        StatisticsPieChartCommand command = as(new StatisticsPieChartCommand(), RoleCommandType.FACILITATOR, null, null);
        List<PieChartDataDto> payTypes = application.payTypePieChart(command);
        // Entries split by pay type: type 2 covers orders 2 and 3, so 50+20=70 over two orders.
        assertEquals(2, payTypes.size());
        assertEquals(2, payTypes.get(1).getType());
        assertAmount("70", payTypes.get(1).getAmount());
        assertEquals(2, payTypes.get(1).getCount());

        List<PieChartDataDto> terminals = application.terminalRatioPieChart(command);
        // Terminal 1 covers orders 1 and 3, so 100+20=120.
        assertEquals(1, terminals.get(0).getType());
        assertAmount("120", terminals.get(0).getAmount());
    }

    @Test
    void listPipelineOverviewPagesMerchantTotals() {
        // Manager 78 manages merchants 951 and 952, so the total is 2 while a page of size 1 shows
        // only one.
        ListPipelineOverviewCommand command = as(new ListPipelineOverviewCommand(), RoleCommandType.AGENT_MANAGER_MERCHANT, null, 78L);
        command.setPageSize(1);
        PagingResult<PipelineOverviewDto> page = application.listPipelineOverview(command);
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getItems().size());
        PipelineOverviewDto first = page.getItems().get(0);
        assertEquals("M1", first.getMerchantName());
        assertEquals("A1", first.getAgentName());
        // M1's valid deal is its 120 minus the 10 refund, giving 110, with A1 as its agent.
        assertAmount("110", first.getValidDealAmount());
    }

    @Test
    void listPipelineOverviewDetailPagesPayDates() {
        // Built without as(), so this detail is selected by merchantId alone.
        ListPipelineOverviewDetailCommand command = new ListPipelineOverviewDetailCommand();
        command.setMerchantId(951L);
        command.setPageSize(1);
        PagingResult<PipelineOverviewDetailDto> page = application.listPipelineOverviewDetail(command);
        // Merchant 951 has orders on two pay dates, today and two days ago, giving two rows with
        // the newest first.
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getItems().size());
        PipelineOverviewDetailDto today = page.getItems().get(0);
        assertEquals(1, today.getPayType());
        // Today's row holds order 1: 100 less its 10 refund gives 90, and pay type 1 is named 微信.
        assertAmount("90", today.getValidDealAmount());
        assertAmount("2", today.getAgentCommission());
        assertEquals("微信", today.getTypeName());

        command.setPageSize(2);
        // With a page size of 2, the second row is two days ago: order 3, pay type 2.
        PipelineOverviewDetailDto earlier = application.listPipelineOverviewDetail(command).getItems().get(1);
        assertEquals(2, earlier.getPayType());
        assertEquals("支付宝", earlier.getTypeName());

        // An empty pay-type list matches nothing and gives zero rows, unlike leaving the list
        // unset.
        command.setPayTypes(List.of());
        page = application.listPipelineOverviewDetail(command);
        assertEquals(0, page.getTotal());
    }

    @Test
    void rolesResolveTheirMerchants() {
        // Manager 77 runs agent 901, whose tree also holds sub-agent 902, so both merchants count:
        // 120+50=170.
        assertAmount("170", orderCount(RoleCommandType.FACILITATOR_MANAGER, null, 77L).getOrderAmount());
        // AGENT_SUBAGENT for 901 counts only its sub-agents' merchants, so only 952's 50.
        assertAmount("50", orderCount(RoleCommandType.AGENT_SUBAGENT, 901L, null).getOrderAmount());
        // No merchants: the blank result, no query (a query would give zero totals).
        assertNull(orderCount(RoleCommandType.AGENT_MERCHANT, 999L, null).getOrderAmount());
    }
}
