/*
 * Filters operation logs by user name and IP, with the page number and size inherited from
 * QueryCondition.
 */
package com.brivitra.operationlog.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OperationLogCondition extends QueryCondition {
    private String userName;
    private String ip;
}
