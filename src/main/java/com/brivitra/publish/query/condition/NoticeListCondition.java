/*
 * Query condition type that adds no fields of its own, inheriting all it holds from
 * QueryCondition.
 */
package com.brivitra.publish.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;
import lombok.Data;

@Data
public class NoticeListCondition extends QueryCondition {

}
