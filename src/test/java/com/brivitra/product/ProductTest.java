package com.brivitra.product;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alipay.api.AlipayApiException;
import com.brivitra.BrivitraApplication;
import com.brivitra.domain.manager.model.ManagerId;
import com.brivitra.domain.merchant.model.MerchantId;
import com.brivitra.domain.product.model.ScenicAppletId;
import com.brivitra.domain.product.service.model.ProductCheck;
import com.brivitra.domain.sal.AlipayAppletStandIn;
import com.brivitra.domain.sal.WxAppletStandIn;
import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.product.application.ProductApplication;
import com.brivitra.product.application.ZhimaRentApplication;
import com.brivitra.product.application.command.ScenicAppletInfoCommand;
import com.brivitra.product.application.command.SignZhimaRentDataCommand;
import com.brivitra.product.application.command.WXAppletPaySwitchUpdateCommand;
import com.brivitra.product.exception.ProductOfficialCheckException;
import com.brivitra.product.exception.ProductOperterChenkException;
import com.brivitra.product.query.ProductQuery;
import com.brivitra.product.query.condition.ProductCondition;
import com.brivitra.product.query.dto.AppletProductDTO;
import com.brivitra.product.query.dto.CreditAppletProductDTO;
import com.brivitra.product.query.dto.ProductDTO;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = BrivitraApplication.class)
@Transactional
class ProductTest {

    @Autowired
    private ProductApplication productApplication;
    @Autowired
    private ZhimaRentApplication zhimaRentApplication;
    @Autowired
    private ProductQuery productQuery;
    @Autowired
    private WxAppletStandIn wxPlatform;
    @Autowired
    private AlipayAppletStandIn alipayPlatform;
    @Autowired
    private JdbcTemplate jdbc;

    private final long unique = System.nanoTime();
    private final String merchantName = "merchant " + unique;
    private final String appid = "wx" + unique;
    private final ProductCondition condition = new ProductCondition();

    {
        condition.setMerchantName(merchantName);
    }

    /** A merchant of its own agent; returns its id. */
    private long merchant() {
        jdbc.update("INSERT INTO in_agent (name) VALUES (?)", "agent of " + merchantName);
        jdbc.update("INSERT INTO in_merchant (name, agent_id) VALUES (?, LAST_INSERT_ID())", merchantName);
        return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
    }

    /** A product audit waiting for the operator; returns its id. */
    private long audit(String appid) {
        jdbc.update("INSERT INTO in_product_audit (merchant_id, product_id, appid) VALUES (?, 5, ?)", merchant(), appid);
        return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
    }

    private ProductDTO facilitatorItem() {
        PagingResult<ProductDTO> page = productQuery.serchProductListForFacilitatorManage(condition);
        assertThat(page.getTotal()).isEqualTo(1);
        return page.getItems().get(0);
    }

    private void officialCheck(long id, boolean pass) {
        ProductCheck check = new ProductCheck();
        check.setId(id);
        check.setPass(pass);
        productApplication.officialCheck(check, 7L);
    }

    // P8 product audits

    @Test
    void operatorCheckThenFacilitatorPass() {
        long id = audit(null);
        productApplication.operterCheck(id);
        officialCheck(id, true);
        assertThat(facilitatorItem().getStatus()).isEqualTo(2);
        assertThat(facilitatorItem().getCheckManagerId()).isEqualTo(7L);
    }

    @Test
    void facilitatorListsOnlyHandedOnAuditsAndFiltersApply() {
        long id = audit(null);
        assertThat(productQuery.serchProductListForFacilitatorManage(condition).getItems()).isNull();
        assertThat(productQuery.serchProductListForOperatorManage(condition).getItems()).singleElement()
                .satisfies(audit -> assertThat(audit.getAgentName()).isEqualTo("agent of " + merchantName));

        productApplication.operterCheck(id);
        assertThat(facilitatorItem().getStatus()).isEqualTo(1);
        condition.setStatus(List.of(0, 2));
        assertThat(productQuery.serchProductListForOperatorManage(condition).getTotal()).isZero();
        condition.setStatus(null);
        condition.setStatusValue(1);
        condition.setAgentName("agent of merchant");
        assertThat(productQuery.serchProductListForOperatorManage(condition).getTotal()).isEqualTo(1);
    }

    @Test
    void enableSwitchesOnThenOff() {
        long id = audit(null);
        productApplication.enable(id);
        assertThat(productQuery.serchProductListForOperatorManage(condition).getItems().get(0).getEnabled()).isTrue();
        productApplication.enable(id);
        assertThat(productQuery.serchProductListForOperatorManage(condition).getItems().get(0).getEnabled()).isFalse();
    }

    @Test
    void checksOutOfTurnOrOnUnknownAuditsFail() {
        long id = audit(null);
        assertThatThrownBy(() -> officialCheck(id, true)).isInstanceOf(ProductOfficialCheckException.class);
        assertThatThrownBy(() -> productApplication.operterCheck(-1L)).isInstanceOf(ProductOperterChenkException.class);
        productApplication.operterCheck(id);
        assertThatThrownBy(() -> productApplication.operterCheck(id)).isInstanceOf(ProductOperterChenkException.class);
        officialCheck(id, false);
        assertThat(facilitatorItem().getStatus()).isEqualTo(3);
    }

    // P9 WeChat applet

    private AppletProductDTO applet() {
        return productQuery.wxCheckAppletList(condition).getItems().get(0);
    }

    @Test
    void submitKeepsTheAuditIdAndListsOnlyApplets() {
        audit(null);
        long id = audit(appid);
        assertThat(productApplication.wxAppletSubmitAudit(id).getAuditId()).isEqualTo(applet().getWxAuditId());
        assertThat(productQuery.wxCheckAppletList(condition).getTotal()).isEqualTo(1);
        assertThat(applet().getWxAuditStatus()).isEqualTo(2);
    }

    @Test
    void callbackRecordsTheVerdictForItsAppid() {
        productApplication.wxAppletSubmitAudit(audit(appid));
        assertThat(productApplication.auditCallback(appid, false, "logo blurred")).isEqualTo(1);
        assertThat(applet().getWxAuditStatus()).isEqualTo(1);
        assertThat(applet().getWxAuditReason()).isEqualTo("logo blurred");
        assertThat(productApplication.auditCallback("wx-unknown", true, null)).isZero();
    }

    @Test
    void checkStoresThePlatformStatus() {
        long id = audit(appid);
        productApplication.wxAppletSubmitAudit(id);
        wxPlatform.review(appid, true);
        assertThat(productApplication.wxCheck(id)).isZero();
        assertThat(applet().getWxAuditStatus()).isZero();
    }

    @Test
    void releaseOnlyAfterApprovalThenReset() {
        long id = audit(appid);
        productApplication.wxAppletSubmitAudit(id);
        assertThat(productApplication.invokeRelease(id, 1)).isEqualTo(WxAppletStandIn.NOT_APPROVED);
        assertThat(applet().getDeployStatus()).isZero();

        wxPlatform.review(appid, true);
        assertThat(productApplication.invokeRelease(id, 1)).isZero();
        assertThat(applet().getDeployStatus()).isEqualTo(1);
        assertThat(applet().getPaySwitch()).isEqualTo(1);

        productApplication.resetDeploy(id);
        assertThat(applet().getDeployStatus()).isZero();
        assertThat(applet().getWxAuditStatus()).isEqualTo(3);
    }

    @Test
    void updatePaySwitch() {
        WXAppletPaySwitchUpdateCommand command = new WXAppletPaySwitchUpdateCommand();
        command.setId(audit(appid));
        command.setPaySwitch(1);
        productApplication.updatePaySwitch(command);
        assertThat(applet().getPaySwitch()).isEqualTo(1);
    }

    // P10 scenic applet on Alipay

    /** The applet submitted under that Chinese name and handed to the facilitator. */
    private ScenicAppletId scenicApplet(String nameCn) {
        ScenicAppletInfoCommand command = new ScenicAppletInfoCommand();
        command.setMerchantId(unique);
        command.setAppletNameCn(nameCn);
        command.setAppletNameEn("scenic" + unique);
        productApplication.submitAppletInformation(command);
        productApplication.submitToIsvAudit(new MerchantId(unique));
        return new ScenicAppletId(jdbc.queryForObject(
                "SELECT id FROM in_scenic_applet WHERE merchant_id = ?", Long.class, unique));
    }

    private int scenicStatus(ScenicAppletId id) {
        return productQuery.getDetailById(id.getId()).getAppletStatus();
    }

    @Test
    void nameIsFreeUntilAnAppletBearsIt() {
        assertThat(productApplication.verifyAliAppInfo(merchantName, "free")).isTrue();
        scenicApplet(merchantName);
        assertThat(productApplication.verifyAliAppInfo(merchantName, "free")).isFalse();
        assertThat(productApplication.verifyAliAppInfo("free", "scenic" + unique)).isFalse();
    }

    @Test
    void rejectionIsListedAndResubmittingReplacesTheData() {
        ScenicAppletId id = scenicApplet(merchantName);
        assertThat(scenicStatus(id)).isEqualTo(1);
        productApplication.fctRejectApplet(id, "logo unclear", new ManagerId(3L));
        assertThat(scenicStatus(id)).isEqualTo(2);
        assertThat(productQuery.getAuditRejectMsg(unique)).singleElement()
                .satisfies(reason -> assertThat(reason.getMessage()).isEqualTo("logo unclear"));

        assertThat(scenicApplet("renamed")).isEqualTo(id);
        assertThat(productQuery.getDetailById(id.getId()).getAppletNameCn()).isEqualTo("renamed");
        assertThat(scenicStatus(id)).isEqualTo(1);
    }

    @Test
    void aliAuditAppliedRefreshedAfterTheVerdictThenDeployed() throws AlipayApiException {
        ScenicAppletId id = scenicApplet(merchantName);
        productApplication.submitToAliAudit(id);
        assertThat(productApplication.refreshAliAudit(id).getAppletStatus()).isEqualTo(3);
        alipayPlatform.review(String.valueOf(unique), true);
        assertThat(productApplication.refreshAliAudit(id).getAliAuditState()).isEqualTo("WAIT_RELEASE");
        assertThat(scenicStatus(id)).isEqualTo(5);
        assertThat(productApplication.depolyApplet(id).getAppletStatus()).isEqualTo(6);
        assertThat(scenicStatus(id)).isEqualTo(6);
    }

    @Test
    void aliRefusalsAndOutOfTurnStepsFail() throws AlipayApiException {
        ScenicAppletId unnamed = scenicApplet(null);
        assertThatThrownBy(() -> productApplication.submitToAliAudit(unnamed)).isInstanceOf(AlipayApiException.class);
        ScenicAppletId id = scenicApplet(merchantName);
        productApplication.submitToAliAudit(id);
        assertThatThrownBy(() -> productApplication.submitToAliAudit(id)).isInstanceOf(AlipayApiException.class);
        assertThatThrownBy(() -> productApplication.fctRejectApplet(id, "late", null))
                .isInstanceOf(IllegalStateException.class);
        assertThatThrownBy(() -> productApplication.depolyApplet(id)).isInstanceOf(AlipayApiException.class);
        alipayPlatform.review(String.valueOf(unique), false);
        assertThat(productApplication.refreshAliAudit(id).getAppletStatus()).isEqualTo(4);
    }

    // P11 Zhima rent

    @Test
    void saveThenUpdateOneMerchantsRecordAndListIt() {
        SignZhimaRentDataCommand command = new SignZhimaRentDataCommand();
        command.setMerchantId(merchant());
        command.setMccName("租赁");
        command.setCompanyAlias("alias");
        zhimaRentApplication.saveOrUpdateZhimaRentInfo(command);
        command.setMccName("数码租赁");
        command.setCompanyAlias(null);
        zhimaRentApplication.saveOrUpdateZhimaRentInfo(command);

        PagingResult<CreditAppletProductDTO> page = productQuery.creditAppletList(condition);
        assertThat(page.getTotal()).isEqualTo(1);
        assertThat(page.getItems().get(0).getMccName()).isEqualTo("数码租赁");
        assertThat(page.getItems().get(0).getCompanyAlias()).isNull();
    }
}
