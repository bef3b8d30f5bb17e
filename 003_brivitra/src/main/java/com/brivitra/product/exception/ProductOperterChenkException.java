package com.brivitra.product.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * Code 004001; carries no cause of the failure it replaces.
 */
public class ProductOperterChenkException extends BaseException {
    public ProductOperterChenkException() {
        super("004001", "运营商审核异常");
    }
}
