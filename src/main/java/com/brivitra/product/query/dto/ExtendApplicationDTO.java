/*
 * Has the same fields as OpenApplicationDTO, without the opened flag and the secret key.
 */
package com.brivitra.product.query.dto;

import lombok.Data;

/**
 * 拓展应用：商户看到的开放应用
 */
@Data
public class ExtendApplicationDTO {

    private Long id;

    private String applicationName;

    private String url;

    private String applicationPicture;

    private Long serialNumber;
}
