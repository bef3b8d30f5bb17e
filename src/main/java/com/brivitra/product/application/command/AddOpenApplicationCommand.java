package com.brivitra.product.application.command;

import lombok.Data;

/**
 * 新增开放应用
 */
@Data
public class AddOpenApplicationCommand {

    /**
     * 应用名称
     */
    private String applicationName;

    /**
     * 应用地址
     */
    private String url;

    /**
     * 应用图片
     */
    private String applicationPicture;
}
