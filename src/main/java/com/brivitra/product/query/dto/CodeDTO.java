/*
 * Lombok-generated data holder pairing a code string with a firstUrl string.
 */
package com.brivitra.product.query.dto;

import lombok.Data;

@Data
public class CodeDTO {
    private String code;
    private String firstUrl;
}
