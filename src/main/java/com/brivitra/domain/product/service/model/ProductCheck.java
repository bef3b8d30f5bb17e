/*
 * Carries one audit decision: which product audit it is for, and whether that audit passed.
 */
package com.brivitra.domain.product.service.model;

import lombok.Data;

/**
 * The facilitator's verdict on a product audit that the operator handed on.
 */
@Data
public class ProductCheck {

    /** The product audit's id. */
    private Long id;

    private boolean pass;
}
