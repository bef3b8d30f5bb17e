package com.brivitra.datacentre.dal.mapper.dto;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 商户信息总览对象
 *
 */

@Data
public class PipelineOverviewDto {

    /**
     * 商户id
     */
    private Long merchantId;

    /**
     * 代理商名称
     */
    private String agentName;

    /**
     * 子代理商名称
     */
    private String subAgentName;

    /**
     * 商户名称
     */
    private String merchantName;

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
     * 商户自身手续费
     */
    private BigDecimal commissionAmount;

    /**
     * 代理商手续费收入
     */
    private BigDecimal agentCommissionAmount;

    /**
     * 子级代理商手续费收入
     */
    private BigDecimal subAgentCommissionAmount;

    /**
     * 客户款
     */
    private BigDecimal customerPaidAmount;

    /**
     * 在售款
     */
    private BigDecimal onSaleAmount;
}
