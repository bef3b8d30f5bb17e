/*
 * Holds the one criterion of a pay-poster query, a list of pay-entry codes to match.
 * createCriteria starts over, and andPayEntryIn stores the caller's list itself rather than a
 * copy.
 */
package com.brivitra.partner.platform.model;

import java.util.List;

import lombok.Getter;

@Getter
public class InOrderPayPosterTmpExample {

    private Criteria criteria;

    public Criteria createCriteria() {
        criteria = new Criteria();
        return criteria;
    }

    @Getter
    public static class Criteria {

        private List<Byte> payEntryIn;

        public Criteria andPayEntryIn(List<Byte> values) {
            payEntryIn = values;
            return this;
        }
    }
}
