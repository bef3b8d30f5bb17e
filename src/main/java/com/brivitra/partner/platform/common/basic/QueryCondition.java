/*
 * Base class for query conditions, inheriting Page's defaults and its offset.
 */
package com.brivitra.partner.platform.common.basic;

/**
 * Base of the query conditions: page number and size.
 */
public class QueryCondition extends Page {

    /**
     * Returns a new Page with the same number and size, so changing it does not affect this
     * condition.
     */
    public Page getPage() {
        Page page = new Page();
        page.setPageNumber(getPageNumber());
        page.setPageSize(getPageSize());
        return page;
    }
}
