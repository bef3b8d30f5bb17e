/*
 * Each operation loads the aggregate, calls the WeChat or Alipay applet interface when needed,
 * applies the result through the entity's own method, and writes it back with the repository's
 * update. Product audits are fetched through productAudit, which throws ProductNoExitException for
 * unknown ids, while scenic applets are fetched directly. Remote calls come before the local
 * change, so a call that throws leaves the stored state untouched.
 */
package com.brivitra.domain.product.service;

import com.alipay.api.AlipayApiException;
import com.brivitra.domain.manager.model.ManagerId;
import com.brivitra.domain.merchant.model.MerchantId;
import com.brivitra.domain.product.model.ProductAudit;
import com.brivitra.domain.product.model.ProductAuditId;
import com.brivitra.domain.product.model.ProductAuditRepository;
import com.brivitra.domain.product.model.ScenicApplet;
import com.brivitra.domain.product.model.ScenicAppletId;
import com.brivitra.domain.product.model.ScenicAppletRepository;
import com.brivitra.domain.product.service.model.ProductCheck;
import com.brivitra.domain.product.service.model.ScenicAppletOperateResult;
import com.brivitra.domain.product.service.model.ScenicAppletSubmitModel;
import com.brivitra.domain.product.service.model.WxAppletCheckResult;
import com.brivitra.domain.sal.AlipayAppletInterface;
import com.brivitra.domain.sal.WxAppletInterface;
import com.brivitra.product.exception.ProductNoExitException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Product audits, their WeChat applets, and the merchants' scenic applets on Alipay.
 */
@Service
public class ProductDomainService {

    @Autowired
    private ProductAuditRepository productAuditRepository;
    @Autowired
    private ScenicAppletRepository scenicAppletRepository;
    @Autowired
    private WxAppletInterface wxAppletInterface;
    @Autowired
    private AlipayAppletInterface alipayAppletInterface;

    public void officialCheck(ProductCheck productCheck, Long managerId) {
        // The entity throws IllegalStateException when the audit has not passed the operator's
        // check.
        ProductAudit productAudit = productAudit(productCheck.getId());
        productAudit.officialCheck(productCheck.isPass(), managerId);
        productAuditRepository.update(productAudit);
    }

    public WxAppletCheckResult wxAppletSubmitAudit(Long id) {
        ProductAudit productAudit = productAudit(id);
        // Submits first and records afterwards, so the stored audit id and AUDITING status come
        // only from a submission that returned.
        long auditId = wxAppletInterface.submitAudit(productAudit.getAppid());
        productAudit.wxAuditSubmitted(auditId);
        productAuditRepository.update(productAudit);
        return new WxAppletCheckResult(productAudit.getAppid(), auditId);
    }

    public int auditCallback(String appid, boolean success, String reason) {
        // Updates by appid without loading an audit. A true success maps to WX_PASSED (0) and
        // false to WX_REJECTED (1), and the returned count shows whether any audit had that appid.
        return productAuditRepository.updateWxAuditResult(appid,
                success ? ProductAudit.WX_PASSED : ProductAudit.WX_REJECTED, reason);
    }

    public int wxCheck(Long id) {
        ProductAudit productAudit = productAudit(id);
        // The platform's latest status is stored as given and also returned, for example 2 while
        // the audit is still running.
        int status = wxAppletInterface.getLatestAuditStatus(productAudit.getAppid());
        productAudit.wxAuditStatus(status);
        productAuditRepository.update(productAudit);
        return status;
    }

    public int invokeRelease(Long id, Integer paySwitch) {
        ProductAudit productAudit = productAudit(id);
        int errcode = wxAppletInterface.release(productAudit.getAppid());
        // Only errcode 0 marks the audit released. Any other code is returned with nothing stored,
        // so the caller has to inspect it.
        if (errcode == 0) {
            productAudit.released(paySwitch);
            productAuditRepository.update(productAudit);
        }
        return errcode;
    }

    public void resetDeploy(Long id) {
        ProductAudit productAudit = productAudit(id);
        // Withdraws on WeChat first. The local reset then sets deployStatus to 0 and the code
        // audit to withdrawn.
        wxAppletInterface.undoCodeAudit(productAudit.getAppid());
        productAudit.resetDeploy();
        productAuditRepository.update(productAudit);
    }

    public void updatePaySwitch(Long id, Integer paySwitch) {
        ProductAudit productAudit = productAudit(id);
        productAudit.updatePaySwitch(paySwitch);
        productAuditRepository.update(productAudit);
    }

    /**
     * Creates the merchant's applet, or replaces its data and sets it back to saved.
     */
    public void submitInfo(ScenicAppletSubmitModel model) {
        // One applet per merchant: the lookup by merchant id decides between insert and update.
        ScenicApplet applet = scenicAppletRepository.fromMerchantId(new MerchantId(model.getMerchantId()));
        boolean create = applet == null;
        if (create) {
            applet = new ScenicApplet();
        }
        // Copies each readable model property onto the applet's writable property of the same
        // name, so a resubmission overwrites the stored form.
        BeanUtils.copyProperties(model, applet);
        // Set after the copy, so any status carried in the model is discarded. Every submission
        // restarts at SAVED, even from ONLINE.
        applet.setAppletStatus(ScenicApplet.SAVED);
        if (create) {
            scenicAppletRepository.save(applet);
        } else {
            scenicAppletRepository.update(applet);
        }
    }

    public void submitToIsvAudit(MerchantId merchantId) {
        // Moves the merchant's applet to facilitator review whatever its current status.
        ScenicApplet applet = scenicAppletRepository.fromMerchantId(merchantId);
        applet.submitToIsv();
        scenicAppletRepository.update(applet);
    }

    public void fctRejectApplet(ScenicAppletId scenicAppletId, String message, ManagerId managerId) {
        ScenicApplet applet = scenicAppletRepository.fromId(scenicAppletId);
        // The status check runs before both writes. An applet that is not under facilitator review
        // throws and gets neither the status change nor a stored reason.
        applet.isvReject();
        scenicAppletRepository.update(applet);
        scenicAppletRepository.addRejectReason(applet, message, managerId);
    }

    public void submitToAli(ScenicAppletId scenicAppletId) throws AlipayApiException {
        ScenicApplet applet = scenicAppletRepository.fromId(scenicAppletId);
        // The merchant id as text serves as the application key for Alipay. The returned version
        // is the one that later queries and the online call use.
        String version = alipayAppletInterface.applyAudit(appKey(applet), applet.getAppletNameCn());
        applet.aliAuditApplied(version);
        scenicAppletRepository.update(applet);
    }

    public ScenicAppletOperateResult refreshAliAudit(ScenicAppletId scenicAppletId) throws AlipayApiException {
        ScenicApplet applet = scenicAppletRepository.fromId(scenicAppletId);
        // Queries the version that submitToAli recorded. The raw state is returned together with
        // the mapped status, for example WAIT_RELEASE with 5.
        String state = alipayAppletInterface.queryAuditState(appKey(applet), applet.getAppVersion());
        applet.aliAuditState(state);
        scenicAppletRepository.update(applet);
        return new ScenicAppletOperateResult(applet.getAppletStatus(), state);
    }

    public ScenicAppletOperateResult deployApplet(ScenicAppletId scenicAppletId) throws AlipayApiException {
        ScenicApplet applet = scenicAppletRepository.fromId(scenicAppletId);
        // Puts the recorded version online and then records ONLINE. The returned state is fixed to
        // RELEASE rather than read back.
        alipayAppletInterface.online(appKey(applet), applet.getAppVersion());
        applet.online();
        scenicAppletRepository.update(applet);
        return new ScenicAppletOperateResult(applet.getAppletStatus(), "RELEASE");
    }

    private ProductAudit productAudit(Long id) {
        // Shared loader for every product-audit operation, which turns a null result from the
        // repository into ProductNoExitException.
        ProductAudit productAudit = productAuditRepository.fromId(new ProductAuditId(id));
        if (productAudit == null) {
            throw new ProductNoExitException();
        }
        return productAudit;
    }

    private static String appKey(ScenicApplet applet) {
        // String.valueOf gives the text "null" for a null merchant id instead of throwing.
        return String.valueOf(applet.getMerchantId());
    }
}
