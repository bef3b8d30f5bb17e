/*
 * Serves the dashboard statistics: a transaction total, daily line charts for orders, refunds and
 * commission, pie charts, and paged pipeline overviews. Every public query except the detail
 * listing first turns the caller's role into merchant IDs by appending them to the list held on
 * the command. When that list is still empty and the role is not FACILITATOR, the mapper is
 * skipped and an empty result comes back. The line-chart methods first widen the range to at least
 * seven days and then pad the mapper rows into one zeroed point per day.
 */
package com.brivitra.datacentre.application;

import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.datacentre.application.command.ListPipelineOverviewCommand;
import com.brivitra.datacentre.application.command.ListPipelineOverviewDetailCommand;
import com.brivitra.datacentre.application.command.OrderCountDataCommand;
import com.brivitra.datacentre.application.command.PipelineOverviewCommand;
import com.brivitra.datacentre.application.command.RoleCommandType;
import com.brivitra.datacentre.application.command.StatisticsLineChartCommand;
import com.brivitra.datacentre.application.command.StatisticsPieChartCommand;
import com.brivitra.datacentre.dal.mapper.OrderPipelineOverviewDalMapper;
import com.brivitra.datacentre.dal.mapper.dto.LineChartDataDto;
import com.brivitra.datacentre.dal.mapper.dto.OrderCountDataDto;
import com.brivitra.datacentre.dal.mapper.dto.PieChartDataDto;
import com.brivitra.datacentre.dal.mapper.dto.PipelineOverviewDetailDto;
import com.brivitra.datacentre.dal.mapper.dto.PipelineOverviewDto;
import com.brivitra.dddbase.application.Application;
import com.cloudrelation.partner.platform.service.exception.BaseException;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 汇总统计
 *
 */
@Service
public class OrderPipelineOverviewApplication implements Application {

    /**
     * Single data source for every query here, including the role-to-agent and role-to-merchant
     * lookups.
     */
    private final OrderPipelineOverviewDalMapper overviewDalMapper;

    @Autowired
    public OrderPipelineOverviewApplication(OrderPipelineOverviewDalMapper overviewDalMapper) {
        this.overviewDalMapper = overviewDalMapper;
    }

    /**
     * 交易总金额统计
     */
    public OrderCountDataDto orderCountData(OrderCountDataCommand command) {

        // requireNonNull fails fast on a null command; the list it returns is then filled in place
        // by the next call.
        List<Long> merchantIds = Objects.requireNonNull(command).getMerchantIds();

        wrapAgentIdsAndMerchantIds(command, merchantIds);

        // FACILITATOR never gets IDs added, so it always queries with whatever IDs the caller
        // sent; other roles with no merchants get an empty DTO without any query.
        return command.getMerchantIds().size() == 0 && command.getRoleCommandType() != RoleCommandType.FACILITATOR
                ? new OrderCountDataDto() : overviewDalMapper.orderCountData(command);
    }

    /**
     * 当前用户下所有商户的总收益
     */
    public List<LineChartDataDto> statisticOrderLineChart(StatisticsLineChartCommand command) {
        // Must run before the merchant lookup and the mapper so that both the query and the
        // zero-filled days use the widened start.
        this.calculateTime(command);
        this.wrapAgentIdsAndMerchantIds(command, command.getMerchantIds());
        // Passing null still yields a full run of zero points, so the chart keeps its shape when
        // no merchants match.
        if (command.getMerchantIds().size() == 0 && command.getRoleCommandType() != RoleCommandType.FACILITATOR) {
            // 包装折线图返回结果
            return this.wrapLineChartDatas(null, command);
        }

        List<LineChartDataDto> dataDtos = this.overviewDalMapper.orderLineChart(command);
        return this.wrapLineChartDatas(dataDtos, command);
    }

    /**
     * 总退款
     */
    public List<LineChartDataDto> statisticRefundLineChart(StatisticsLineChartCommand command) {
        this.calculateTime(command);
        this.wrapAgentIdsAndMerchantIds(command, command.getMerchantIds());
        if (command.getMerchantIds().size() == 0 && command.getRoleCommandType() != RoleCommandType.FACILITATOR) {
            // 包装折线图返回结果
            return this.wrapLineChartDatas(null, command);
        }

        List<LineChartDataDto> dataDtos = this.overviewDalMapper.refundLineChart(command);
        return this.wrapLineChartDatas(dataDtos, command);
    }

    /**
     * 总返佣 (当前角色： FACILITATOR,FACILITATOR_MANAGER拉取服务商返佣，
     * AGENT_MERCHANT,AGENT_SUBAGENT,AGENT_MANAGER_MERCHANT,Agent_MANAGER_SUBAGENT拉取代理商返佣，
     * SUBAGENT,SUBAGENT_MANAGER拉取二级代理商)
     */
    public List<LineChartDataDto> statisticCommissionLineChart(StatisticsLineChartCommand command) {
        this.calculateTime(command);
        this.wrapAgentIdsAndMerchantIds(command, command.getMerchantIds());
        if (command.getMerchantIds().size() == 0 && command.getRoleCommandType() != RoleCommandType.FACILITATOR) {
            // 包装折线图返回结果
            return this.wrapLineChartDatas(null, command);
        }

        List<LineChartDataDto> dataDtos = this.overviewDalMapper.commissionLineChart(command);
        // Copies one of three commission columns into amount, because wrapLineChartDatas reads
        // only amount and num.
        dataDtos.forEach(dto -> {
            switch (command.getRoleCommandType()) {
                case FACILITATOR:
                case FACILITATOR_MANAGER:
                    // 拉取服务商返佣
                    dto.setAmount(dto.getCommissionAmount());
                    break;
                case AGENT_MERCHANT:
                case AGENT_SUBAGENT:
                case AGENT_MANAGER_MERCHANT:
                case Agent_MANAGER_SUBAGENT:
                    // 拉取代理商返佣
                    dto.setAmount(dto.getAgentCommissionAmount());
                    break;
                case SUBAGENT:
                case SUBAGENT_MANAGER:
                    // 拉取二级代理返佣
                    dto.setAmount(dto.getSubAgentCommissionAmount());
                    break;
                default:
                    // Only reached by a role outside the eight listed, and
                    // wrapAgentIdsAndMerchantIds already rejects those same roles with a
                    // BaseException.
                    throw new IllegalStateException();
            }
        });
        return this.wrapLineChartDatas(dataDtos, command);
    }

    /**
     * 支付方式饼图
     */
    public List<PieChartDataDto> payTypePieChart(StatisticsPieChartCommand command) {
        this.wrapAgentIdsAndMerchantIds(command, command.getMerchantIds());

        // Pie charts get no date widening; they return an empty list under the same no-merchant
        // rule.
        return command.getMerchantIds().size() == 0 && command.getRoleCommandType() != RoleCommandType.FACILITATOR
                ? new ArrayList<>() : this.overviewDalMapper.payTypePieChart(command);
    }

    /**
     * 终端占比饼图
     */
    public List<PieChartDataDto> terminalRatioPieChart(StatisticsPieChartCommand command) {

        this.wrapAgentIdsAndMerchantIds(command, command.getMerchantIds());

        return command.getMerchantIds().size() == 0 && command.getRoleCommandType() != RoleCommandType.FACILITATOR
                ? new ArrayList<>() : this.overviewDalMapper.terminalRatioPieChart(command);
    }

    /**
     * 管道总交易概览
     */
    public PagingResult<PipelineOverviewDto> listPipelineOverview(ListPipelineOverviewCommand command) {
        List<Long> merchantIds = Objects.requireNonNull(command).getMerchantIds();

        this.wrapAgentIdsAndMerchantIds(command, merchantIds);

        // The page is built from the command's paging values before any query, so the empty case
        // still returns them.
        PagingResult<PipelineOverviewDto> result = new PagingResult<>(command.getPageNumber(), command.getPageSize());

        List<PipelineOverviewDto> dataDtos = merchantIds.size() == 0 && command.getRoleCommandType() != RoleCommandType.FACILITATOR
                ? new ArrayList<>() : this.overviewDalMapper.findPipelineOverview(command);
        result.setItems(dataDtos);
        // Total comes from a separate count query, so items and total can each be skipped by the
        // same condition.
        result.setTotal(merchantIds.size() == 0 && command.getRoleCommandType() != RoleCommandType.FACILITATOR
                ? 0L : this.overviewDalMapper.countPipelineOverview(command));
        return result;
    }

    /**
     * 管道汇总详情
     */
    public PagingResult<PipelineOverviewDetailDto> listPipelineOverviewDetail(ListPipelineOverviewDetailCommand command) {
        PagingResult<PipelineOverviewDetailDto> result = new PagingResult<>(command.getPageNumber(), command.getPageSize());

        // A null payTypes list runs the queries, but an empty one returns an empty page with total
        // 0 without reaching the mapper.
        if (command.getPayTypes() != null && command.getPayTypes().size() == 0) {
            result.setTotal(0L);
            result.setItems(new ArrayList<>());

            return result;
        }

        // Fetches the time values first and stores them on the command, so the find and count
        // queries that follow depend on them; with none, both queries are skipped.
        List<Date> limitCountTime = this.overviewDalMapper.limitCountTime(command);

        command.setLimitDates(limitCountTime);

        result.setItems(limitCountTime.size() == 0 ? new ArrayList<>()
                : this.overviewDalMapper.findPipelineOverviewDetail(command) );
        result.setTotal(limitCountTime.size() == 0 ? 0L : this.overviewDalMapper.countPipelineOverviewDetail(command));
        return result;
    }

    /**
     * 获取用户下的所有商户ID集合
     */
    private void wrapAgentIdsAndMerchantIds(PipelineOverviewCommand command, List<Long> merchantIds) {
        // Appends the merchant IDs for the caller's role into the given list, which must be
        // non-null and mutable; nothing is returned.
        switch (command.getRoleCommandType()) {
            case FACILITATOR:
                break;

            // Collects the manager's agents plus one level of their sub-agents, then adds the
            // merchants of every collected agent.
            case FACILITATOR_MANAGER:
                List<Long> ids = new ArrayList<>();
                List<Long> agentIds = this.overviewDalMapper.findAgentsByManagerId(command.getManagerId());
                ids.addAll(agentIds);
                Optional.ofNullable(agentIds)
                        .ifPresent(list -> list.forEach(id -> ids.addAll(this.overviewDalMapper.findAgentsByPAgentId(id))));

                ids.forEach(id -> merchantIds.addAll(this.overviewDalMapper.findMerchantByAgentId(id)));
                break;

            case AGENT_MERCHANT:
                merchantIds.addAll(this.overviewDalMapper.findMerchantByAgentId(command.getAgentId()));
                break;

            case AGENT_SUBAGENT:
                // Only the sub-agents' merchants are added here, not those of the agent itself.
                List<Long> subAgentIds = this.overviewDalMapper.findAgentsByPAgentId(command.getAgentId());
                Optional.ofNullable(subAgentIds).ifPresent(list -> list.forEach(id -> merchantIds.addAll(this.overviewDalMapper.findMerchantByAgentId(id))));
                break;

            case AGENT_MANAGER_MERCHANT:
                merchantIds.addAll(this.overviewDalMapper.findMerchantByManagerId(command.getManagerId()));
                break;

            case Agent_MANAGER_SUBAGENT:
                List<Long> agentsByManagerId = this.overviewDalMapper.findAgentsByManagerId(command.getManagerId());
                Optional.ofNullable(agentsByManagerId).ifPresent(list -> list.forEach(id -> merchantIds.addAll(this.overviewDalMapper.findMerchantByAgentId(id))));
                break;

            case SUBAGENT:
                merchantIds.addAll(this.overviewDalMapper.findMerchantByAgentId(command.getSubAgentId()));
                break;

            case SUBAGENT_MANAGER:
                merchantIds.addAll(this.overviewDalMapper.findMerchantByManagerId(command.getManagerId()));
                break;

            default:
                // Any role outside these eight cases stops every statistics call with this error.
                throw new BaseException("", "统计参数异常");
        }
    }

    /**
     * 时间跨度不足6天时，开始时间改为结束时间前6天
     */
    private void calculateTime(StatisticsLineChartCommand command) {
        LocalDate startDate = this.toLocalDate(command.getStartTime());
        LocalDate endDate = this.toLocalDate(command.getEndTime());
        // Example: an end on day 10 and a start on day 8 give 2 days, so the start moves to day 4
        // and the chart shows 7 points.
        long days = endDate.toEpochDay() - startDate.toEpochDay();
        if (days < 6) {
            command.setStartTime(this.toDate(endDate.minusDays(6L)));
        }
    }

    /**
     * 包装折线图返回结果,并补全数据
     */
    private List<LineChartDataDto> wrapLineChartDatas(List<LineChartDataDto> dataDtos, StatisticsLineChartCommand command) {
        // These endpoints come from the command after calculateTime has run, so the span is at
        // least 6 days.
        LocalDate startDate = this.toLocalDate(command.getStartTime());
        LocalDate endDate = this.toLocalDate(command.getEndTime());
        long days = endDate.toEpochDay() - startDate.toEpochDay();

        List<LineChartDataDto> dtos = new ArrayList<>();
        // days + 1 points include both ends; for days = 6, i runs 0..6 and the times go from
        // endDate minus 6 up to endDate.
        for (int i = 0; i < (days + 1); i++) {
            LineChartDataDto dto = new LineChartDataDto();
            dto.setTime(this.toDate(endDate.minusDays(days - i)));
            dto.setAmount(BigDecimal.ZERO);
            dto.setNum(0);

            // Matching uses Date.equals, so a mapper row fills a day only if its time is exactly
            // that day's midnight in the system zone; if several rows share one day, the last one
            // wins.
            Optional.ofNullable(dataDtos).orElse(new ArrayList<>()).forEach(dataDto -> {
                if (dto.getTime().equals(dataDto.getTime())) {
                    dto.setAmount(dataDto.getAmount());
                    dto.setNum(dataDto.getNum());
                }
            });

            dtos.add(dto);
        }

        return dtos;
    }

    private LocalDate toLocalDate(Date date) {
        // Uses the JVM default zone, so the day boundaries depend on the server's time-zone
        // setting.
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private Date toDate(LocalDate date) {
        // Gives midnight in the same default zone that toLocalDate uses, so a round trip keeps the
        // calendar day.
        return Date.from(date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant());
    }


}
