/*
 * Holds one pay-poster row: status and pay-entry codes as Byte, the poster URL, posterOss, and the
 * creation and update times.
 */
package com.brivitra.partner.platform.model;

import java.util.Date;

import lombok.Data;

@Data
public class InOrderPayPosterTmp {

    private Long id;

    private Byte status;

    private String posterUrl;

    private String posterOss;

    private Date createTime;

    private Date updateTime;

    private Byte payEntry;
}
