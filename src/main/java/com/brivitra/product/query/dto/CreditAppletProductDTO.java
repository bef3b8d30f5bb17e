/*
 * Holds one row of a credit applet listing: merchant and agent names, mcc with its name, company
 * alias, and creation and update times.
 */
package com.brivitra.product.query.dto;

import java.util.Date;

import lombok.Data;

@Data
public class CreditAppletProductDTO {

    private Long id;
    private Long merchantId;
    private String merchantName;
    private String agentName;
    private String mcc;
    private String mccName;
    private String companyAlias;
    private Date createTime;
    private Date updateTime;
}
