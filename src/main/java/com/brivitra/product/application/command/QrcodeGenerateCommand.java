package com.brivitra.product.application.command;

import lombok.Data;

/**
 * 二维码生成
 */
@Data
public class QrcodeGenerateCommand {

    /**
     * 生成数量
     */
    private Long generateNumber;

    /**
     * 生成人
     */
    private Long creator;
}
