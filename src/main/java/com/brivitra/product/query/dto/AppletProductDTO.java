/*
 * Holds one row of an applet product listing: merchant and agent names, appid, audit status and
 * reason, deploy status and pay switch.
 */
package com.brivitra.product.query.dto;

import lombok.Data;

@Data
public class AppletProductDTO {

    private Long id;
    private Long merchantId;
    private String merchantName;
    private String agentName;
    private String appid;
    private Long wxAuditId;
    private Integer wxAuditStatus;
    private String wxAuditReason;
    private Integer deployStatus;
    private Integer paySwitch;
}
