/*
 * Mutable holder for a role id and component strings, which MerchantRoleApplication.giveComponent
 * reads through the getters and passes on.
 */
package com.brivitra.merchantcomponent.application.command;

public class GiveRoleHasComponentCommand {
    private Long roleId;
    /**
     * Handed to giveComponent unchanged; stays null if never set.
     */
    private String[] components;

    public Long getRoleId() {
        return roleId;
    }

    /**
     * Returns the stored array itself, so changes made through it show up in this command.
     */
    public String[] getComponents() {
        return components;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setComponents(String[] components) {
        this.components = components;
    }
}
