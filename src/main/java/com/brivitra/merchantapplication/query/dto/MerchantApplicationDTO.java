/*
 * A query result row for a merchant application: its id, application and merchant names, a Byte
 * status and a file name.
 */
package com.brivitra.merchantapplication.query.dto;

import lombok.Data;

@Data
public class MerchantApplicationDTO {
    private Long id;
    private String applicationName;
    private String merName;
    private Byte status;
    private String fileName;
}
