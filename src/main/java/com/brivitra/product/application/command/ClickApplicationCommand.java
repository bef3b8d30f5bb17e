package com.brivitra.product.application.command;

import lombok.Data;

/**
 * 点击拓展应用
 */
@Data
public class ClickApplicationCommand {

    /**
     * 开放应用id
     */
    private Long id;
}
