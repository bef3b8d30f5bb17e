/*
 * BaseException for a duplicate open-application serial number, always raised with code 017005 and
 * a fixed message.
 */
package com.brivitra.product.exception;

import com.cloudrelation.partner.platform.service.exception.BaseException;

/**
 * 开放应用序列重复异常类
 */
public class OpenAppilicationSerialNumberRepeatException extends BaseException {

	public OpenAppilicationSerialNumberRepeatException() {
		super("017005", "开放应用序列 重复");
		
	}

}
