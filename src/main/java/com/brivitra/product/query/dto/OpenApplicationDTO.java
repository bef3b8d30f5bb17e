/*
 * Holds an open application for the listing: the fields of ExtendApplicationDTO plus whether it is
 * switched on and its secret key.
 */
package com.brivitra.product.query.dto;

import lombok.Data;

/**
 * 开放应用
 */
@Data
public class OpenApplicationDTO {

    private Long id;

    private String applicationName;

    private String url;

    private String applicationPicture;

    private Long serialNumber;

    /**
     * 开启为true，关闭为false
     */
    private Boolean opened;

    /**
     * 密钥
     */
    private String secretKey;
}
