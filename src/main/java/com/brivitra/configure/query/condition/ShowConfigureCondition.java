/*
 * Query condition that adds a list of pay-entry byte codes on top of the shared QueryCondition
 * base.
 */
package com.brivitra.configure.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;

import java.util.List;

public class ShowConfigureCondition extends QueryCondition {
    //支付入口条件
    private List<Byte> payEntry;



    public List<Byte> getPayEntry() {
        return payEntry;
    }

    public void setPayEntry(List<Byte> payEntry) {
        this.payEntry = payEntry;
    }
}
