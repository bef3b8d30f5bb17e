/*
 * Holds a refund total and refund order count, the same pair as refundAmount and refundNum in
 * OrderCountDataDto.
 */
package com.brivitra.datacentre.dal.mapper.dto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

@ToString
@EqualsAndHashCode
public class OrderRefundDataDto {

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 退款订单数
     */
    private Integer refundNum;

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    /**
     * Returns null when unset, so unboxing to int throws.
     */
    public Integer getRefundNum() {
        return refundNum;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundNum(Integer refundNum) {
        this.refundNum = refundNum;
    }
}
