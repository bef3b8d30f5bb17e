/*
 * Raised when no display configuration matches a requested id, carrying error code 003001 and a
 * fixed message.
 */
package com.brivitra.configure.application;

import com.cloudrelation.partner.platform.service.exception.BaseException;

public class ShowConfigureNotExistException extends BaseException {
    public ShowConfigureNotExistException() {
        super("003001","展示信息不存在");
    }
}
