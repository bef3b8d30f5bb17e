/*
 * Holds a receipt setting: text with its font and size, an icon and a manager id.
 */
package com.brivitra.product.query.dto;

import lombok.Data;

/**
 * 掌柜小票配置
 */
@Data
public class ConfigTicketingDTO {

    private Long id;

    private String text;

    private Integer fontSize;

    private String font;

    private String icon;

    private Long managerId;
}
