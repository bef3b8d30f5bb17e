/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for these fields. The
 * class holds one scenic applet's detail row as returned by the mapper.
 */
package com.brivitra.product.query.dto;

import lombok.Data;

@Data
public class ScenicAppletDetailDto {

    private Long id;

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

    /**
     * Boxed Integer, so it stays null when the query supplies no value.
     */
    private Integer appletStatus;

    private String itemId;
}
