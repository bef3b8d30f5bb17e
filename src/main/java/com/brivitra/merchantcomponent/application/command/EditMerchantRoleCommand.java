/*
 * Adds the role id to the name and code of the add command; equals and hashCode also compare the
 * inherited fields.
 */
package com.brivitra.merchantcomponent.application.command;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class EditMerchantRoleCommand extends AddMerchantRoleCommand {
    private Long id;
}
