package com.brivitra.domain.identityaccess.model;

/**
 * Injected into product services that call nothing on it yet.
 */
public interface MerchantUserRepository {
}
