/*
 * Business exception raised when a material looked up by id is not found.
 */
package com.brivitra.publish.application;

import com.cloudrelation.partner.platform.service.exception.BaseException;

public class MaterialNotExistException extends BaseException {
	public MaterialNotExistException() {
		super("007001", "物料不存在");
	}
}
