/*
 * Carries one page of items, the total number of matching rows, and the paging the query was asked
 * with.
 */
package com.brivitra.partner.platform.common.basic;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One page of a query: page number, page size, the total of matching rows and the page's items.
 */
@Getter
@Setter
@NoArgsConstructor
public class PagingResult<T> {

    private Integer pageNumber;

    private Integer pageSize;

    private long total;

    private List<T> items;

    /**
     * Sets only the paging values; total stays 0 and items stays null until the setters fill them.
     */
    public PagingResult(Integer pageNumber, Integer pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    /**
     * Sets only total and items; pageNumber and pageSize stay null.
     */
    public PagingResult(long total, List<T> items) {
        this.total = total;
        this.items = items;
    }
}
