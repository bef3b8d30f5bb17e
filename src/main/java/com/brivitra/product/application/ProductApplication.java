/*
 * Application-layer service for product audits and scenic applets: each public method checks or
 * converts its input, hands the work to ProductDomainService or a repository, and maps domain
 * results into application results. Audit records are loaded, changed in the domain object and
 * written back in one step, while applet work is keyed by ScenicAppletId or MerchantId. Most
 * methods run in a transaction that rolls back on any Throwable, including checked exceptions such
 * as AlipayApiException; submitToAliAudit and verifyAliAppInfo declare none.
 */
package com.brivitra.product.application;

import com.alipay.api.AlipayApiException;
import com.brivitra.domain.manager.model.ManagerId;
import com.brivitra.domain.merchant.model.MerchantId;
import com.brivitra.domain.product.model.ProductAudit;
import com.brivitra.domain.product.model.ProductAuditId;
import com.brivitra.domain.product.model.ProductAuditRepository;
import com.brivitra.domain.product.model.ScenicApplet;
import com.brivitra.domain.product.model.ScenicAppletId;
import com.brivitra.domain.product.model.ScenicAppletRepository;
import com.brivitra.domain.product.service.ProductDomainService;
import com.brivitra.domain.product.service.model.ProductCheck;
import com.brivitra.domain.product.service.model.ScenicAppletOperateResult;
import com.brivitra.domain.product.service.model.ScenicAppletSubmitModel;
import com.brivitra.domain.product.service.model.WxAppletCheckResult;
import com.brivitra.product.application.command.ScenicAppletInfoCommand;
import com.brivitra.product.application.command.WXAppletPaySwitchUpdateCommand;
import com.brivitra.product.application.result.WxAppletResult;
import com.brivitra.product.exception.ProductOfficialCheckException;
import com.brivitra.product.exception.ProductOperterChenkException;

import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ProductApplication {

    @Autowired
    private ProductAuditRepository productAuditRepository;
    @Autowired
    private ProductDomainService productService;
    @Autowired
    private ScenicAppletRepository scenicAppletRepository;

    //运营商审核提交服务商
    @Transactional(rollbackFor = Throwable.class)
    public void operterCheck(Long id) {
        // Any exception from the lookup, checkSubmit or update is replaced by
        // ProductOperterChenkException, so callers see only that type and not the cause. It is
        // thrown without a throws clause, so it is unchecked, and the rollback still applies.
        try {
            ProductAudit productAudit = productAuditRepository.fromId(new ProductAuditId(id));
            productAudit.checkSubmit();
            productAuditRepository.update(productAudit);
        } catch (Exception e) {
            throw new ProductOperterChenkException();
        }
    }

    //服务商审核
    @Transactional(rollbackFor = Throwable.class)
    public void officialCheck(ProductCheck productCheck, Long managerId) {
        // A failure is printed to standard error and then rethrown as
        // ProductOfficialCheckException, which rolls back anything the domain service wrote in
        // this transaction.
        try {
            productService.officialCheck(productCheck, managerId);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ProductOfficialCheckException();
        }
    }

    //运营商启用停用
    @Transactional(rollbackFor = Throwable.class)
    public void enable(Long id) {
        // Unlike operterCheck, failures here propagate unchanged.
        ProductAudit productAudit = productAuditRepository.fromId(new ProductAuditId(id));
        productAudit.enable();
        productAuditRepository.update(productAudit);
    }

    //查询审核状态
    @Transactional(rollbackFor = Throwable.class)
    public int wxCheck(Long id) {
        return productService.wxCheck(id);
    }

    @Transactional(rollbackFor = Throwable.class)
    public int invokeRelease(Long id, Integer paySwitch) {
        // The id and pay switch are passed on unchanged, and the domain service's int is returned
        // as is.
        return productService.invokeRelease(id, paySwitch);
    }

    @Transactional(rollbackFor = Throwable.class)
    public void resetDeploy(Long id) {
        productService.resetDeploy(id);
    }


    @Transactional(rollbackFor = Throwable.class)
    public int auditCallback(String appid, boolean success, String reason) {
        return productService.auditCallback(appid, success, reason);
    }

    @Transactional(rollbackFor = Throwable.class)
    public WxAppletResult wxAppletSubmitAudit(Long id) {
        WxAppletCheckResult result = productService.wxAppletSubmitAudit(id);
        WxAppletResult wxAppletResult = new WxAppletResult();
        // Copies each property whose name and type match from the domain result into the
        // application result; a property found on only one side keeps its default.
        BeanUtils.copyProperties(result, wxAppletResult);
        return wxAppletResult;
    }

    @Transactional(rollbackFor = Throwable.class)
    public void updatePaySwitch(WXAppletPaySwitchUpdateCommand command) {
        productService.updatePaySwitch(command.getId(), command.getPaySwitch());
    }

    @Transactional(rollbackFor = Throwable.class)
    public void submitAppletInformation(ScenicAppletInfoCommand command) {
        // The merchant id is checked first, so a missing id fails with NullPointerException before
        // any copying or domain call.
        Objects.requireNonNull(command.getMerchantId());
        ScenicAppletSubmitModel model = new ScenicAppletSubmitModel();
        BeanUtils.copyProperties(command, model);
        //固定的小程序类目、版本描述和区域类型
        model.setAppCategoryIds("107209_107423");
        model.setAppVersionDesc("小程序版本描述小程序版本描述小程序版本描述"
                + "程序版本描述小程序");
        model.setRegionType("LOCATION");
        productService.submitInfo(model);
    }

    @Transactional(rollbackFor = Throwable.class)
    public void submitToIsvAudit(MerchantId merchantId) {
        Objects.requireNonNull(merchantId);
        productService.submitToIsvAudit(merchantId);
    }

    @Transactional(rollbackFor = Throwable.class)
    public void fctRejectApplet(ScenicAppletId scenicAppletId, String message, ManagerId managerId) {
        Objects.requireNonNull(scenicAppletId);
        productService.fctRejectApplet(scenicAppletId, message, managerId);
    }

    public void submitToAliAudit(ScenicAppletId scenicAppletId) throws AlipayApiException {
        Objects.requireNonNull(scenicAppletId);
        productService.submitToAli(scenicAppletId);
    }

    @Transactional(rollbackFor = Throwable.class)
    public ScenicAppletOperateResult refreshAliAudit(ScenicAppletId scenicAppletId) throws AlipayApiException {
        Objects.requireNonNull(scenicAppletId);
        return productService.refreshAliAudit(scenicAppletId);
    }

    @Transactional(rollbackFor = Throwable.class)
    public ScenicAppletOperateResult depolyApplet(ScenicAppletId scenicAppletId) throws AlipayApiException {
        Objects.requireNonNull(scenicAppletId);
        return productService.deployApplet(scenicAppletId);
    }

    public boolean verifyAliAppInfo(String appNameCn, String appNameEn) {
        ScenicApplet applet = scenicAppletRepository.fromAppName(appNameCn, appNameEn);
        // Returns true when no applet is stored under this Chinese and English name pair, and
        // false when one already exists.
        return applet == null;
    }

}
