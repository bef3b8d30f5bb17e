/*
 * Business exception raised when a notice looked up by id is not found.
 */
package com.brivitra.publish.application;

import com.cloudrelation.partner.platform.service.exception.BaseException;

public class NoticeNotExistException extends BaseException {
	public NoticeNotExistException() {
		super("007001", "公告不存在");
	}
}
