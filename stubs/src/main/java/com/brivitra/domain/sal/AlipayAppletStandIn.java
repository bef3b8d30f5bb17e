/*
 * Stand-in for the Alipay open platform's mini-program audit and going online: it keeps each
 * applet's latest version and its state in memory and answers from it, refusing with
 * AlipayApiException as the platform would; review() gives the reviewer's verdict.
 */
package com.brivitra.domain.sal;

import com.alipay.api.AlipayApiException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

@Service
public class AlipayAppletStandIn implements AlipayAppletInterface {

    private final Map<String, String[]> versionAndState = new ConcurrentHashMap<>();

    @Override
    public String applyAudit(String appKey, String appName) throws AlipayApiException {
        if (appName == null || appName.isEmpty()) {
            throw new AlipayApiException("INVALID_PARAMETER", "app name missing");
        }
        String[] latest = versionAndState.get(appKey);
        if (latest != null && "AUDITING".equals(latest[1])) {
            throw new AlipayApiException("VERSION_IN_AUDIT", "version " + latest[0] + " is under audit");
        }
        String version = "0.0." + (latest == null ? 1 : Integer.parseInt(latest[0].substring(4)) + 1);
        versionAndState.put(appKey, new String[]{version, "AUDITING"});
        return version;
    }

    @Override
    public String queryAuditState(String appKey, String version) throws AlipayApiException {
        return version(appKey, version)[1];
    }

    @Override
    public void online(String appKey, String version) throws AlipayApiException {
        String[] latest = version(appKey, version);
        if (!"WAIT_RELEASE".equals(latest[1])) {
            throw new AlipayApiException("VERSION_NOT_APPROVED", "version " + version + " is " + latest[1]);
        }
        latest[1] = "RELEASE";
    }

    /**
     * The reviewer's verdict on the applet's version under audit.
     */
    public void review(String appKey, boolean pass) {
        versionAndState.get(appKey)[1] = pass ? "WAIT_RELEASE" : "AUDIT_REJECT";
    }

    private String[] version(String appKey, String version) throws AlipayApiException {
        String[] latest = versionAndState.get(appKey);
        // Only the latest version per applet is kept, so asking about an earlier one fails here.
        if (latest == null || !latest[0].equals(version)) {
            throw new AlipayApiException("VERSION_NOT_EXIST", "no version " + version + " of " + appKey);
        }
        return latest;
    }
}
