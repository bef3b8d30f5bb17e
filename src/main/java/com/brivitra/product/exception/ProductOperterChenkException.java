/*
 * BaseException for an operator audit failure, always raised with code 004001 and a fixed message.
 */
package com.brivitra.product.exception;

import com.cloudrelation.partner.platform.service.exception.BaseException;

/**
 * 运营商审核异常类
 */
public class ProductOperterChenkException extends BaseException {
    public  ProductOperterChenkException(){
        super("004001", "运营商审核异常");

    }
}
