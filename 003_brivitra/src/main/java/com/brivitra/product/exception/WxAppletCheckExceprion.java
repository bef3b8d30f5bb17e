package com.brivitra.product.exception;

import com.brivitra.commons.exception.BaseException;

/**
 * Unlike its sibling exceptions, this keeps the triggering exception as its cause.
 */
public class WxAppletCheckExceprion extends BaseException {
		public WxAppletCheckExceprion(Throwable e) {
			super("004004", "在线点餐审核异常类", e);
		}
}
