package com.brivitra.product.exception;

import com.cloudrelation.partner.platform.service.exception.BaseException;

public class OtherException extends BaseException {
    public OtherException(String errCode, String errMessage) {
        super(errCode, "重定向地址不存在");
    }
}
