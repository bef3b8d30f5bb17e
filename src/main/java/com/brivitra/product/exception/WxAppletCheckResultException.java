/*
 * BaseException for a failure querying mini-program audit results, always raised with code 004005
 * and a fixed message.
 */
package com.brivitra.product.exception;

import com.cloudrelation.partner.platform.service.exception.BaseException;

/**
 *  查询微信审核小程序结果异常
 */
public class WxAppletCheckResultException extends BaseException {

	public WxAppletCheckResultException() {
		super("004005", "查询微信审核小程序结果异常");

	}
}
