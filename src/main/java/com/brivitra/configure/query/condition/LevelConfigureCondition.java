/*
 * Empty query condition that adds nothing to the shared QueryCondition base.
 */
package com.brivitra.configure.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;

public class LevelConfigureCondition extends QueryCondition {
}
