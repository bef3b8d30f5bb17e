/*
 * BaseException for a missing audit record, always raised with code 004002 and a fixed message.
 */
package com.brivitra.product.exception;

import com.cloudrelation.partner.platform.service.exception.BaseException;

/**
 * 审核记录不存在异常类
 */
public class ProductNoExitException extends BaseException {

	public ProductNoExitException() {
		super("004002", "审核记录不存在");
		
	}

}
