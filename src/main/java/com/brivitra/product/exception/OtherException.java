/*
 * Defines an exception whose error code and message are passed straight to BaseException's
 * constructor.
 */
package com.brivitra.product.exception;

import com.cloudrelation.partner.platform.service.exception.BaseException;

public class OtherException extends BaseException {
    public OtherException(String errCode, String errMessage) {
        super(errCode, errMessage);
    }
}
