/*
 * Persistence contract for Show: look a show up by its pay entry or by its id, insert a new one,
 * or write back a changed one.
 */
package com.brivitra.domain.configure;

import org.apache.ibatis.annotations.Param;

/**
 * Shows kept in in_order_pay_poster_tmp, one per pay entry.
 */
public interface ShowRepository {

    Show fromPayEntry(@Param("payEntry") Show.PayEntry payEntry);

    Show fromId(ShowId showId);

    void save(Show show);

    void update(Show show);
}
