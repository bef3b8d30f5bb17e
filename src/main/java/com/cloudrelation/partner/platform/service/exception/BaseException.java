/*
 * Defines an unchecked business error whose string code sits beside the message. Both constructors
 * pass the message, and the cause where given, straight to RuntimeException.
 */
package com.cloudrelation.partner.platform.service.exception;

import lombok.Getter;

/**
 * Business error with a code and a message.
 */
@Getter
public class BaseException extends RuntimeException {

    private final String code;

    public BaseException(String code, String message) {
        super(message);
        this.code = code;
    }

    public BaseException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
