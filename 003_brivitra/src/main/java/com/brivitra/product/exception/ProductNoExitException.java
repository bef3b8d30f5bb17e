package com.brivitra.product.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * Code 004002 is shared with ProductOfficialCheckException; only the message tells them apart.
 */
public class ProductNoExitException extends BaseException {
    public ProductNoExitException() {
        super("004002", "审核记录不存在");
    }
}
