/*
 * Loads an open application by id, inserts new ones, and writes back edits, open or shut switches
 * and new keys.
 */
package com.brivitra.domain.product.model;

public interface OpenApplicationRepository {

    OpenApplication fromId(OpenApplicationId openApplicationId);

    /**
     * Stores a new application after the highest serial number in use.
     */
    void save(OpenApplication openApplication);

    void update(OpenApplication openApplication);
}
