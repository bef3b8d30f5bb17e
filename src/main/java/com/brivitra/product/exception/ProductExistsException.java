/*
 * Exception signalling a product was already applied for, with fixed code and message.
 */
package com.brivitra.product.exception;

import com.cloudrelation.partner.platform.service.exception.BaseException;

public class ProductExistsException extends BaseException {

    /**
     * Takes no arguments, so every instance carries the same code and text.
     */
    public ProductExistsException() {
        super("018001", "产品已申请");
    }
}
