/*
 * Result row that the mapper reads for a pie chart, with one row for each type value.
 */
package com.brivitra.datacentre.dal.mapper.dto;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 饼图的一块: 支付方式或终端类型, 金额, 笔数
 */
@Data
public class PieChartDataDto {

    private Integer type;

    private BigDecimal amount;

    private Integer count;
}
