/*
 * BaseException for an online-ordering audit failure, always raised with code 004004, that wraps
 * the Throwable passed in.
 */
package com.brivitra.product.exception;

import com.cloudrelation.partner.platform.service.exception.BaseException;

/**
 * 在线点餐审核异常类
 */
public class WxAppletCheckExceprion extends BaseException {

	public WxAppletCheckExceprion(Throwable e) {
		super("004004", "在线点餐审核异常类",e);

	}

}
