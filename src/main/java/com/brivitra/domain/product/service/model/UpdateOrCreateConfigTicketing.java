/*
 * Holds the receipt text, its font and font size, an icon, and the ManagerId of the manager the
 * settings are saved for, with Lombok accessors, equals and hashCode.
 */
package com.brivitra.domain.product.service.model;

import com.brivitra.domain.manager.model.ManagerId;
import lombok.Data;

/**
 * The receipt settings as UpdateOrCreateConfigTicketingCommand gives them; font_size keeps the
 * command's name so that the properties are copied.
 */
@Data
public class UpdateOrCreateConfigTicketing {

    private String text;

    private Integer font_size;

    private String font;

    private String icon;

    private ManagerId managerId;
}
