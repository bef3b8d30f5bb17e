/*
 * Holds one rejection message for a scenic applet, with its manager id and time.
 */
package com.brivitra.product.query.dto;

import java.util.Date;

import lombok.Data;

@Data
public class ScenicAppletRejectReasonDto {

    private Long id;
    private String message;
    private Long managerId;
    private Date createTime;
}
