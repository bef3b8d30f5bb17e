package com.brivitra.domain.sal;

import com.alipay.api.AlipayApiException;

/**
 * Mini-program audit and going online on the Alipay open platform; each applet is known there by
 * the key the platform is given.
 */
public interface AlipayAppletInterface {

    /**
     * Applies for the audit of a new version of the applet under that name; returns the version.
     */
    String applyAudit(String appKey, String appName) throws AlipayApiException;

    /**
     * The version's audit state: AUDITING, AUDIT_REJECT, WAIT_RELEASE or RELEASE.
     */
    String queryAuditState(String appKey, String version) throws AlipayApiException;

    /**
     * Puts an approved version online.
     */
    void online(String appKey, String version) throws AlipayApiException;
}
