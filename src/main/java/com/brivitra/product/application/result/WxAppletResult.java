/*
 * Pairs an applet's appid with the id of its audit.
 */
package com.brivitra.product.application.result;

import lombok.Data;

@Data
public class WxAppletResult {

    private String appid;

    private Long auditId;
}
