/*
 * Result row that the mapper fills for one line-chart point: the day, the total amount and order
 * count, and the three commission totals that share that day.
 */
package com.brivitra.datacentre.dal.mapper.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 折线图的一个点: 当天零点, 金额, 笔数
 */
@Data
public class LineChartDataDto {

    private Date time;

    private BigDecimal amount;

    private Integer num;

    /**
     * 服务商佣金
     */
    private BigDecimal commissionAmount;

    /**
     * 代理商佣金
     */
    private BigDecimal agentCommissionAmount;

    /**
     * 下级商佣金
     */
    private BigDecimal subAgentCommissionAmount;
}
