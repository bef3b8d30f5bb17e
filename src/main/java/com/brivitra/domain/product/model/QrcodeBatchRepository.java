/*
 * Saves a batch and its codes in separate calls, and deletes both by the batch id.
 */
package com.brivitra.domain.product.model;

public interface QrcodeBatchRepository {

    void save(QrcodeBatch qrcodeBatch);

    void saveCodes(QrcodeBatch qrcodeBatch);

    /**
     * Removes the batch and its codes.
     */
    void delete(Long id);
}
