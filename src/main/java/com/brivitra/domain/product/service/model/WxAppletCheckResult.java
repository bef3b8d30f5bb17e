/*
 * An immutable pair: the WeChat applet's appid and the audit id that its code submission received.
 */
package com.brivitra.domain.product.service.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The WeChat code audit that a submission started.
 */
@Getter
@AllArgsConstructor
public class WxAppletCheckResult {

    private String appid;

    private Long auditId;
}
