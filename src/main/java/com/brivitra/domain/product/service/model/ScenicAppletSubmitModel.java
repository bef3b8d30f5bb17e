/*
 * A mutable holder, with Lombok getters and setters, for one merchant's scenic applet submission:
 * the names, logo and slogan, the contact and service details, the location as both codes and
 * names, and the applet's item, categories, version text and region type.
 */
package com.brivitra.domain.product.service.model;

import lombok.Data;

/**
 * The scenic applet data a merchant submits, with the category, version description and region
 * type of the applet.
 */
@Data
public class ScenicAppletSubmitModel {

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
    /**
     * Holds all the category ids together in one string.
     */
    private String appCategoryIds;
    private String appVersionDesc;
    private String regionType;
}
