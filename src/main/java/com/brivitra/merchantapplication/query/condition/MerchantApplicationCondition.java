/*
 * Search filters for merchant application queries: an application name and a merchant name, on top
 * of the inherited QueryCondition, passed to MerchantApplicationDalMapper's count and list
 * queries.
 */
package com.brivitra.merchantapplication.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;

public class MerchantApplicationCondition extends QueryCondition {
    private String applicationName;
    private String merName;

    public String getApplicationName() {
        return applicationName;
    }

    public String getMerName() {
        return merName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }
}
