package com.brivitra.merchantcomponent.application.command;

public class GiveRoleHasComponentCommand {
    private Long roleId;
    /**
     * Handed to giveComponent unchanged; stays null if never set.
     */
    private String[] getString;

    public Long getRoleId() {
        return roleId;
    }

    public String[] getGetString() {
        return getString;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setGetString(String[] getString) {
        this.getString = getString;
    }
}
