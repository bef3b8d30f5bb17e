/*
 * Mutable filter object that carries optional search criteria, together with whatever
 * QueryCondition adds, into the ProductDalMapper count and list queries. Each field is set
 * independently and stored without validation, so any field may be null. Callers fill in only the
 * criteria they need and pass the same instance to the paired count and list calls.
 */
package com.brivitra.product.query.condition;

import com.brivitra.partner.platform.common.basic.QueryCondition;

import java.util.List;

public class ProductCondition extends QueryCondition {
    private Long id;
    private Long agentId;
    private Long productId;
    private Long managerId; //经理ID
    private String agentName;
    private String merchantName;
    /**
     * A single status code; the list field below can carry several codes for the same kind of
     * filter.
     */
    private Integer statusValue;
    /**
     * Holds the caller's list reference, not a copy.
     */
    private List<Integer> status;
    private String roleType;

    /**
     * Setters store the value as given, null included; no range or format checks happen here.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setManagerId(Long managerId) {
        this.managerId = managerId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setStatusValue(Integer statusValue) {
        this.statusValue = statusValue;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list also change this condition.
     */
    public void setStatus(List<Integer> status) {
        this.status = status;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public Long getId() {
        return id;
    }

    public Long getAgentId() {
        return agentId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getManagerId() {
        return managerId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Integer getStatusValue() {
        return statusValue;
    }

    /**
     * Returns the stored list itself, so changes made through it alter the condition.
     */
    public List<Integer> getStatus() {
        return status;
    }

    public String getRoleType() {
        return roleType;
    }
}
