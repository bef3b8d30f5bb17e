package com.brivitra.product.query.condition;

import lombok.Data;

/**
 * App开放应用数量查询
 */
@Data
public class AppOpenApplicationCondition {
}
