/*
 * Sets the pay switch of the applet under one product audit.
 */
package com.brivitra.product.application.command;

import lombok.Data;

@Data
public class WXAppletPaySwitchUpdateCommand {

    /** The product audit's id. */
    private Long id;

    private Integer paySwitch;
}
