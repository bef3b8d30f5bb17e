/*
 * Carries one audit request: the id of the merchant application to change and the status byte that
 * decides whether it passes or fails.
 */
package com.brivitra.merchantapplication.application.command;

public class MerchantApplicationCheck {
    private Long id;
    //审核状态
    private Byte status;

    public Long getId() {
        return id;
    }

    public Byte getStatus() {
        return status;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

}
