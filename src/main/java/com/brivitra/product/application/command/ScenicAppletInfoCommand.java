/*
 * Carries the details a merchant submits for a scenic applet under a product audit: naming and
 * branding, location given as values and display names, and a contact person. Apart from the two
 * Long ids every field is a String.
 */
package com.brivitra.product.application.command;

import lombok.Data;

/**
 * 景区小程序信息
 */
@Data
public class ScenicAppletInfoCommand {

    private Long merchantId;
    private Long productAuditId;
    private String appletNameCn;
    private String appletNameEn;
    private String appletLogo;
    private String appletSlogan;
    private String appDesc;
    private String merchantServicePhone;
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String address;
    private String merchantContactName;
    private String merchantContactPhone;
    private String merchantContactMail;
    private String itemId;
}
