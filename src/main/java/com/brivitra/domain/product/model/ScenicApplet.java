/*
 * Holds a scenic applet's form data and its progress as an integer status that runs from SAVED to
 * ONLINE. Every field has a setter, so the domain service copies submitted data straight in. The
 * transition methods then move the status. Only isvReject checks the current status, and the
 * others overwrite it whatever it was.
 */
package com.brivitra.domain.product.model;

import lombok.Getter;
import lombok.Setter;

/**
 * A merchant's scenic-spot mini-program on Alipay: the merchant fills it in and hands it to the
 * facilitator, who rejects it or applies for Alipay's audit; an approved version is put online.
 */
@Getter
@Setter
public class ScenicApplet {

    public static final int SAVED = 0;
    public static final int ISV_AUDITING = 1;
    public static final int ISV_REJECTED = 2;
    public static final int ALI_AUDITING = 3;
    public static final int ALI_REJECTED = 4;
    public static final int ALI_PASSED = 5;
    public static final int ONLINE = 6;

    private ScenicAppletId id;
    private Long merchantId;
    private Long productAuditId;
    private String appletNameCn;
    private String appletNameEn;
    private String appletLogo;
    private String appletSlogan;
    private String appDesc;
    private String merchantServicePhone;
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String address;
    private String merchantContactName;
    private String merchantContactPhone;
    private String merchantContactMail;
    private String itemId;
    private String appCategoryIds;
    private String appVersionDesc;
    private String regionType;
    /** The version last handed to Alipay's audit. */
    private String appVersion;
    private Integer appletStatus = SAVED;

    public void submitToIsv() {
        appletStatus = ISV_AUDITING;
    }

    public void isvReject() {
        // Rejection is allowed only while the applet waits for the facilitator. Any other status,
        // such as SAVED, throws IllegalStateException.
        if (appletStatus != ISV_AUDITING) {
            throw new IllegalStateException("scenic applet " + id.getId() + " is not waiting for the facilitator");
        }
        appletStatus = ISV_REJECTED;
    }

    public void aliAuditApplied(String appVersion) {
        // The version that Alipay returns is kept, so later state queries and the online call use
        // that same version.
        this.appVersion = appVersion;
        appletStatus = ALI_AUDITING;
    }

    /**
     * Takes on Alipay's audit state of the version: AUDITING, AUDIT_REJECT, WAIT_RELEASE or RELEASE.
     */
    public void aliAuditState(String state) {
        // A null state throws NullPointerException, as a switch on a String does. Any unlisted
        // value, including AUDITING, falls to ALI_AUDITING. For example, RELEASE gives ONLINE (6).
        switch (state) {
            case "AUDIT_REJECT":
                appletStatus = ALI_REJECTED;
                break;
            case "WAIT_RELEASE":
                appletStatus = ALI_PASSED;
                break;
            case "RELEASE":
                appletStatus = ONLINE;
                break;
            default:
                appletStatus = ALI_AUDITING;
        }
    }

    public void online() {
        appletStatus = ONLINE;
    }
}
