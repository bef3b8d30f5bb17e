/*
 * Holds one batch of generated codes and the path of its image archive, filled once by the
 * constructor.
 */
package com.brivitra.domain.product.model;

import java.util.List;

import lombok.Getter;

/**
 * 二维码生成批次：生成的码和它们的二维码图片压缩包的存储路径
 */
@Getter
public class QrcodeBatch {

    /**
     * Given by the database when the batch is saved.
     */
    private Long id;

    private Long generateNumber;

    private Long creator;

    private String downloadUrl;

    private List<String> codes;

    public QrcodeBatch(Long creator, List<String> codes, String downloadUrl) {
        // generateNumber is the size of the list, so 200 codes give 200. A null list throws
        // NullPointerException here.
        this.generateNumber = (long) codes.size();
        this.creator = creator;
        this.codes = codes;
        this.downloadUrl = downloadUrl;
    }
}
