/*
 * Extends QueryCondition, so the paging fields come from there and only customerServiceId is
 * declared here.
 */
package com.brivitra.record.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;

import lombok.Getter;
import lombok.Setter;

/**
 * Paging, and the customer service whose own records the Self queries list.
 */
@Getter
@Setter
public class RecordQueryCondition extends QueryCondition {
    private Long customerServiceId;
}
