package com.brivitra.domain.sal;

/**
 * Mini-program code audit and release on the WeChat open platform, for the applets authorised to
 * the platform.
 */
public interface WxAppletInterface {

    /**
     * Submits the applet's uploaded code for review; returns the audit id.
     */
    long submitAudit(String appid);

    /**
     * The latest audit's status: 0 passed, 1 rejected, 2 under review, 3 withdrawn.
     */
    int getLatestAuditStatus(String appid);

    /**
     * Releases the approved code; returns the platform's error code, 0 when released.
     */
    int release(String appid);

    /**
     * Withdraws the audit under way.
     */
    void undoCodeAudit(String appid);
}
