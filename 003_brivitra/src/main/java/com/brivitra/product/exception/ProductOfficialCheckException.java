package com.brivitra.product.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * Carries no cause; the caller prints the stack trace before throwing this.
 */
public class ProductOfficialCheckException extends BaseException {
    public ProductOfficialCheckException() {
        super("004002", "服务商审核异常");
    }
}
