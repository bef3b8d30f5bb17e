/*
 * Stand-in for the WeChat open platform's mini-program code audit and release: it keeps each
 * applet's latest audit in memory and answers from it; review() gives the reviewer's verdict.
 */
package com.brivitra.domain.sal;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.stereotype.Service;

@Service
public class WxAppletStandIn implements WxAppletInterface {

    /** Error code of a release whose latest audit has not passed. */
    public static final int NOT_APPROVED = 1;

    private final AtomicLong auditIds = new AtomicLong();
    private final Map<String, int[]> statusByAppid = new ConcurrentHashMap<>();

    @Override
    public long submitAudit(String appid) {
        statusByAppid.put(Objects.requireNonNull(appid), new int[]{2});
        // Audit ids come from a counter in this instance that starts at 1, not from WeChat.
        return auditIds.incrementAndGet();
    }

    @Override
    public int getLatestAuditStatus(String appid) {
        return latest(appid)[0];
    }

    @Override
    public int release(String appid) {
        int[] status = statusByAppid.get(appid);
        // Nothing is called out to: the result is 0 only when the stored status is 0, and
        // otherwise the fixed NOT_APPROVED code.
        return status != null && status[0] == 0 ? 0 : NOT_APPROVED;
    }

    @Override
    public void undoCodeAudit(String appid) {
        latest(appid)[0] = 3;
    }

    /**
     * The reviewer's verdict on the applet's audit under way.
     */
    public void review(String appid, boolean pass) {
        latest(appid)[0] = pass ? 0 : 1;
    }

    private int[] latest(String appid) {
        int[] status = statusByAppid.get(appid);
        if (status == null) {
            throw new IllegalStateException("no code audit for " + appid);
        }
        return status;
    }
}
