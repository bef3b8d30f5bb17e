/*
 * Persistence contract for Material: save one, load one by MaterialId, and delete one.
 */
package com.brivitra.domain.publish.model;

public interface MaterialRepository {

    void save(Material material);

    Material fromId(MaterialId id);

    void delete(Material material);
}
