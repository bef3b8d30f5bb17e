/*
 * Lombok @Data command that carries receipt configuration values (text, font size, font, icon),
 * the id of the configuration record and the merchant's ManagerId; because the field is named
 * font_size, its accessors are getFont_size and setFont_size.
 */
package com.brivitra.product.application.command;

import com.brivitra.domain.manager.model.ManagerId;
import com.brivitra.domain.product.model.ConfigTicketingId;
import lombok.Data;

@Data
public class UpdateOrCreateConfigTicketingCommand {
    private ConfigTicketingId configTicketingId;
    /**
     * 内容
     */
    private String text;

    /**
     * 内容大小
     */
    private Integer font_size;

    /**
     * 字体
     */
    private String font;

    /**
     * 商标
     */
    private String icon;

    /**
     * 商户
     */
    private ManagerId managerId;
}
