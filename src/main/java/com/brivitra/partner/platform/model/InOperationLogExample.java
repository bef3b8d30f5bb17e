package com.brivitra.partner.platform.model;

import com.brivitra.partner.platform.common.basic.Page;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Filter, order and page of a query on in_operation_log (alias iol); the criteria are joined with
 * "and".
 */
@Getter
@Setter
public class InOperationLogExample {

    private String orderByClause;

    private Page page;

    private Criteria criteria;

    public Criteria createCriteria() {
        criteria = new Criteria();
        return criteria;
    }

    @Getter
    public static class Criteria {

        private final List<Criterion> criteria = new ArrayList<>();

        public Criteria andUserNameLike(String value) {
            criteria.add(new Criterion("iol.user_name like", value));
            return this;
        }

        public Criteria andIpLike(String value) {
            criteria.add(new Criterion("iol.ip like", value));
            return this;
        }
    }

    /**
     * A column test taken from the methods above, and its value, bound as a parameter.
     */
    @Getter
    @AllArgsConstructor
    public static class Criterion {

        private final String condition;

        private final Object value;
    }
}
