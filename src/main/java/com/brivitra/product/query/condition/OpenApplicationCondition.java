package com.brivitra.product.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;
import lombok.Data;

/**
 * 开放应用查询
 */
@Data
public class OpenApplicationCondition extends QueryCondition {
}
