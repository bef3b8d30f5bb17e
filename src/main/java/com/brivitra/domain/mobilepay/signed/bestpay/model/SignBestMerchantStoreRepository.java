package com.brivitra.domain.mobilepay.signed.bestpay.model;

/**
 * Injected into product services that call nothing on it yet.
 */
public interface SignBestMerchantStoreRepository {
}
