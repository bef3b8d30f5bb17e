package com.brivitra.product.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

/**
 * 拓展应用查询
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExtendApplicationCondition extends QueryCondition {
}
