/*
 * Paging parameters that default to page 1 with 10 rows per page.
 */
package com.brivitra.partner.platform.common.basic;

import lombok.Getter;
import lombok.Setter;

/**
 * Page number (from 1) and page size; the mapper XML pages with the offset.
 */
@Getter
@Setter
public class Page {

    private Integer pageNumber = 1;

    private Integer pageSize = 10;

    public int getOffset() {
        // Page 3 with size 10 gives offset 20; page 1 always gives 0.
        return (pageNumber - 1) * pageSize;
    }
}
