/*
 * Keeps a product application's review state and, for WeChat applets, its code audit and release
 * fields. checkSubmit moves the review from SUBMITTED to OPERATOR_CHECKED, and officialCheck then
 * moves it to PASSED or FAILED. Each of these steps throws IllegalStateException when the audit is
 * not in the state it expects. The WeChat and switch methods only set fields and do not look at
 * the review state. The domain service writes every change back through the repository.
 */
package com.brivitra.domain.product.model;

import java.util.Date;

import lombok.Getter;

/**
 * A merchant's application for a product: the operator checks it and hands it to the facilitator,
 * who passes or fails it. A WeChat applet product also carries its applet's code audit and release.
 */
@Getter
public class ProductAudit {

    /** Waiting for the operator. */
    public static final int SUBMITTED = 0;
    /** Checked by the operator, waiting for the facilitator. */
    public static final int OPERATOR_CHECKED = 1;
    /**
     * Final outcomes of the facilitator's check.
     */
    public static final int PASSED = 2;
    public static final int FAILED = 3;

    /** WeChat code audit states, as the platform gives them. */
    public static final int WX_PASSED = 0;
    public static final int WX_REJECTED = 1;
    public static final int WX_AUDITING = 2;
    public static final int WX_WITHDRAWN = 3;

    private ProductAuditId id;
    private Long merchantId;
    private Long productId;
    private Integer status;
    private Boolean enabled;
    private Long checkManagerId;
    private Date checkTime;
    private String appid;
    private Long wxAuditId;
    private Integer wxAuditStatus;
    private String wxAuditReason;
    /** 0 not deployed, 1 released. */
    private Integer deployStatus;
    private Integer paySwitch;

    public void checkSubmit() {
        if (status != SUBMITTED) {
            throw new IllegalStateException("product audit " + id.getId() + " is not waiting for the operator");
        }
        status = OPERATOR_CHECKED;
    }

    public void officialCheck(boolean pass, Long managerId) {
        if (status != OPERATOR_CHECKED) {
            throw new IllegalStateException("product audit " + id.getId() + " is not waiting for the facilitator");
        }
        // Records who decided and when, for either outcome.
        status = pass ? PASSED : FAILED;
        checkManagerId = managerId;
        checkTime = new Date();
    }

    public void enable() {
        // Flips the flag on each call: true becomes false and false becomes true.
        enabled = !enabled;
    }

    public void wxAuditSubmitted(long auditId) {
        // A new submission clears the previous reason, so a rejection text does not carry over to
        // the audit that follows it.
        wxAuditId = auditId;
        wxAuditStatus = WX_AUDITING;
        wxAuditReason = null;
    }

    public void wxAuditStatus(int wxAuditStatus) {
        this.wxAuditStatus = wxAuditStatus;
    }

    public void released(int paySwitch) {
        deployStatus = 1;
        this.paySwitch = paySwitch;
    }

    public void resetDeploy() {
        // Undoing a release marks the code audit as withdrawn and leaves paySwitch as it was.
        deployStatus = 0;
        wxAuditStatus = WX_WITHDRAWN;
    }

    public void updatePaySwitch(int paySwitch) {
        this.paySwitch = paySwitch;
    }
}
