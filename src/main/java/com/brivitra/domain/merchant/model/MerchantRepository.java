package com.brivitra.domain.merchant.model;

/**
 * Injected into product services that call nothing on it yet.
 */
public interface MerchantRepository {
}
