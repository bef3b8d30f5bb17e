/*
 * Finds a merchant's signing data by merchant id, inserts new data and writes back edits.
 */
package com.brivitra.domain.product.model;

import com.brivitra.domain.merchant.model.MerchantId;

public interface SignZhimaRentRepository {

    SignZhimaRent fromMerchantId(MerchantId merchantId);

    void save(SignZhimaRent signZhimaRent);

    void update(SignZhimaRent signZhimaRent);
}
