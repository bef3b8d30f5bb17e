/*
 * Loads a merchant application by id and writes a changed one back.
 */
package com.brivitra.domain.merchantapplication.model;

public interface MerchantApplicationRepository {

    MerchantApplication fromId(MerchantApplicationId id);

    void update(MerchantApplication merchantApplication);
}
