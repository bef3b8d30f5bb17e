/*
 * Raised when an audit names a merchant application record that cannot be found; it carries error
 * code 011000.
 */
package com.brivitra.merchantapplication.exception;

import com.cloudrelation.partner.platform.service.exception.BaseException;

/**
 * 审核记录不存在
 */
public class MerchantApplicationNoExitException extends BaseException {


    public MerchantApplicationNoExitException() {
        super("011000", "审核记录不存在");
    }
}
