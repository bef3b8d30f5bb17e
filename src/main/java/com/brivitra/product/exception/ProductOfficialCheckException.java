/*
 * BaseException for a service-provider audit failure, always raised with code 004003 and a fixed
 * message.
 */
package com.brivitra.product.exception;

import com.cloudrelation.partner.platform.service.exception.BaseException;

/**
 * 服务商审核异常类
 */
public class ProductOfficialCheckException extends BaseException {
    public  ProductOfficialCheckException(){
        super("004003", "服务商审核异常");

    }

}
