/*
 * Holds one set of order statistics: payment, refund, valid-deal, commission, customer-paid and
 * on-sale amounts, plus payment and refund counts. OrderPipelineOverviewDalMapper.orderCountData
 * returns it. All ten fields are boxed BigDecimal or Integer with plain getters and setters, so an
 * unset field reads as null rather than zero.
 */
package com.brivitra.datacentre.dal.mapper.dto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * equals compares each BigDecimal with BigDecimal.equals, which checks scale, so amounts of 10.0
 * and 10.00 make two otherwise identical objects unequal.
 */
@ToString
@EqualsAndHashCode
public class OrderCountDataDto {

    /**
     * 支付金额
     */
    private BigDecimal orderAmount;

    /**
     * 支付总数
     */
    private Integer orderNum;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 退款订单数
     */
    private Integer refundNum;

    /**
     * 有效交易金额
     */
    private BigDecimal validDealAmount;

    /**
     * 佣金总计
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

    /**
     * 顾客实付金额
     */
    private BigDecimal customerPaidAmount;

    /**
     * No code here derives this amount from the others; it holds whatever the caller sets.
     */
    private BigDecimal onSaleAmount;

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    /**
     * Returns an Integer, so unboxing an unset count to int throws NullPointerException.
     */
    public Integer getOrderNum() {
        return orderNum;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public Integer getRefundNum() {
        return refundNum;
    }

    public BigDecimal getValidDealAmount() {
        return validDealAmount;
    }

    public BigDecimal getCommissionAmount() {
        return commissionAmount;
    }

    public BigDecimal getAgentCommissionAmount() {
        return agentCommissionAmount;
    }

    public BigDecimal getSubAgentCommissionAmount() {
        return subAgentCommissionAmount;
    }

    public BigDecimal getCustomerPaidAmount() {
        return customerPaidAmount;
    }

    public BigDecimal getOnSaleAmount() {
        return onSaleAmount;
    }

    /**
     * Every setter stores its argument unchanged, with no check for null, negative values or
     * scale.
     */
    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundNum(Integer refundNum) {
        this.refundNum = refundNum;
    }

    /**
     * Nothing here computes this from orderAmount and refundAmount, so the caller must keep the
     * figures consistent.
     */
    public void setValidDealAmount(BigDecimal validDealAmount) {
        this.validDealAmount = validDealAmount;
    }

    public void setCommissionAmount(BigDecimal commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setAgentCommissionAmount(BigDecimal agentCommissionAmount) {
        this.agentCommissionAmount = agentCommissionAmount;
    }

    public void setSubAgentCommissionAmount(BigDecimal subAgentCommissionAmount) {
        this.subAgentCommissionAmount = subAgentCommissionAmount;
    }

    public void setCustomerPaidAmount(BigDecimal customerPaidAmount) {
        this.customerPaidAmount = customerPaidAmount;
    }

    /**
     * Plain assignment, like the other setters, so it can clear the value to null.
     */
    public void setOnSaleAmount(BigDecimal onSaleAmount) {
        this.onSaleAmount = onSaleAmount;
    }
}
