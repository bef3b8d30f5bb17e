/*
 * Holds one QR-code generation batch: the number of codes generated, the creator's id, the archive
 * path and the creation time.
 */
package com.brivitra.product.query.dto;

import java.util.Date;

import lombok.Data;

/**
 * 二维码生成批次
 */
@Data
public class QrcodeBatchDTO {

    private Long id;

    private Long generateNumber;

    private Long creator;

    /**
     * 压缩包的存储路径
     */
    private String downloadUrl;

    private Date createTime;
}
