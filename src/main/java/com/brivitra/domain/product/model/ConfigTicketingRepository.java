/*
 * Persists the receipt settings, which live in a single row that an upsert writes.
 */
package com.brivitra.domain.product.model;

import com.brivitra.domain.product.service.model.UpdateOrCreateConfigTicketing;

public interface ConfigTicketingRepository {

    /**
     * Writes the single settings row (id 1), creating it when absent.
     */
    void saveOrUpdate(UpdateOrCreateConfigTicketing updateOrCreateConfigTicketing);
}
