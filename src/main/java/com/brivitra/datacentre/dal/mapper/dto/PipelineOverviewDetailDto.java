/*
 * Holds one detail row of overview figures: merchant name, pay type code and type name, order and
 * refund amounts and counts, commission income, customer and on-sale amounts, and a time.
 */
package com.brivitra.datacentre.dal.mapper.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok's all-args constructor takes all thirteen fields in declaration order, so reordering or
 * inserting fields silently changes which argument fills which field.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PipelineOverviewDetailDto {

    /**
     * 商户名
     */
    private String  merchantName;

    /**
     * 支付方式
     */
    private Integer payType;

    /**
     * 交易类型对应的名称
     */
    private String typeName;

    /**
     * 交易金额
     */
    private BigDecimal orderAmount;

    /**
     * 交易笔数
     */
    private Integer orderNum;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 退款笔数
     */
    private Integer refundNum;

    /**
     * 有效交易金额
     */
    private BigDecimal validDealAmount;

    /**
     * 代理商手续费收入
     */
    private BigDecimal agentCommission;

    /**
     * 子级代理商手续费收入
     */
    private BigDecimal subAgentCommission;

    /**
     * 客户款
     */
    private BigDecimal customerPaidAmount;

    /**
     * 在售款
     */
    private BigDecimal onSaleAmount;

    /**
     * 时间
     */
    private Date time;
}
