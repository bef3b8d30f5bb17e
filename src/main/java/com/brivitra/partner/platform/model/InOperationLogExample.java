/*
 * Carries a query on the operation log: an order-by string, a page and one Criteria of two
 * like-filters, built fluently as createCriteria().andUserNameLike(x).andIpLike(y).
 */
package com.brivitra.partner.platform.model;

import com.brivitra.partner.platform.common.basic.Page;

import lombok.Getter;
import lombok.Setter;

/**
 * Filter, order and page of a query on in_operation_log (alias iol).
 */
@Getter
@Setter
public class InOperationLogExample {

    private String orderByClause;

    private Page page;

    private Criteria criteria;

    /**
     * Each call replaces the stored criteria with an empty one, so filters set on an earlier
     * Criteria are dropped.
     */
    public Criteria createCriteria() {
        criteria = new Criteria();
        return criteria;
    }

    @Getter
    public static class Criteria {

        private String userNameLike;

        private String ipLike;

        public Criteria andUserNameLike(String value) {
            userNameLike = value;
            return this;
        }

        public Criteria andIpLike(String value) {
            ipLike = value;
            return this;
        }
    }
}
