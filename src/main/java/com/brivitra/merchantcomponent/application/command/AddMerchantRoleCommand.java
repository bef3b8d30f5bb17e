/*
 * Request to add a merchant role, giving its name and code.
 */
package com.brivitra.merchantcomponent.application.command;

import lombok.Data;

@Data
public class AddMerchantRoleCommand {
    private String name;
    private String code;
}
