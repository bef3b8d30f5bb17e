package com.brivitra.domain.product.model;

/**
 * Injected into product services that call nothing on it yet.
 */
public interface AuthorizeTokenRepository {
}
