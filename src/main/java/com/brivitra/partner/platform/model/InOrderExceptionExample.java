/*
 * Holds the one criterion of an order-exception query. createCriteria replaces any earlier
 * criteria, and andOrderIdEqualTo boxes the primitive id into the stored Long.
 */
package com.brivitra.partner.platform.model;

import lombok.Getter;

@Getter
public class InOrderExceptionExample {

    private Criteria criteria;

    public Criteria createCriteria() {
        criteria = new Criteria();
        return criteria;
    }

    @Getter
    public static class Criteria {

        private Long orderIdEqualTo;

        public Criteria andOrderIdEqualTo(long value) {
            orderIdEqualTo = value;
            return this;
        }
    }
}
