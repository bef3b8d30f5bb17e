/*
 * Holds one listed product: merchant and agent, product id, status code, enabled flag, the
 * checking manager and check time, and creation time.
 */
package com.brivitra.product.query.dto;

import java.util.Date;

import lombok.Data;

@Data
public class ProductDTO {

    private Long id;
    private Long merchantId;
    private String merchantName;
    private Long agentId;
    private String agentName;
    private Long productId;
    private Integer status;
    private Boolean enabled;
    private Long checkManagerId;
    private Date checkTime;
    private Date createTime;
}
