/*
 * Drives product audits, WeChat applet submission and release, scenic applets on Alipay and Zhima
 * rent records through ProductApplication, ZhimaRentApplication and ProductQuery. Rows are written
 * with JdbcTemplate and tied together by a per-instance nanoTime value that names the merchant and
 * the appid, so every query filtered by merchantName sees only this test's rows. WxAppletStandIn
 * and AlipayAppletStandIn are injected so a test can record a platform review verdict before the
 * application asks for it. Each test rolls back in its own transaction.
 */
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

    /**
     * JUnit makes a new instance per test, so each test gets its own value; it also serves as the
     * scenic applet's merchant id and, as a string, as the key given to the Alipay review.
     */
    private final long unique = System.nanoTime();
    private final String merchantName = "merchant " + unique;
    private final String appid = "wx" + unique;
    /**
     * Shared filter, preset by the initializer to this test's merchant name; tests narrow it
     * further by status.
     */
    private final ProductCondition condition = new ProductCondition();

    {
        condition.setMerchantName(merchantName);
    }

    /**
     * The merchant insert takes the agent id from LAST_INSERT_ID, so it must directly follow the
     * agent insert; the merchant's own id is then returned the same way.
     */
    private long merchant() {
        jdbc.update("INSERT INTO in_agent (name) VALUES (?)", "agent of " + merchantName);
        jdbc.update("INSERT INTO in_merchant (name, agent_id) VALUES (?, LAST_INSERT_ID())", merchantName);
        return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
    }

    /**
     * Adds an audit for a fresh merchant with a fixed product_id and the given appid; an audit
     * with a null appid is left out of the WeChat applet list.
     */
    private long audit(String appid) {
        jdbc.update("INSERT INTO in_product_audit (merchant_id, product_id, appid) VALUES (?, 5, ?)", merchant(), appid);
        return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
    }

    /**
     * Asserts that the facilitator list holds exactly this test's one audit and returns it.
     */
    private ProductDTO facilitatorItem() {
        PagingResult<ProductDTO> page = productQuery.serchProductListForFacilitatorManage(condition);
        assertThat(page.getTotal()).isEqualTo(1);
        return page.getItems().get(0);
    }

    /**
     * Manager id 7 is what the facilitator list later reports as the checking manager.
     */
    private void officialCheck(long id, boolean pass) {
        ProductCheck check = new ProductCheck();
        check.setId(id);
        check.setPass(pass);
        productApplication.officialCheck(check, 7L);
    }

    // product audits

    @Test
    void operatorCheckThenFacilitatorPass() {
        long id = audit(null);
        // The operator check hands the audit on; a passing official check then sets status 2 and
        // records manager 7.
        productApplication.operterCheck(id);
        officialCheck(id, true);
        assertThat(facilitatorItem().getStatus()).isEqualTo(2);
        assertThat(facilitatorItem().getCheckManagerId()).isEqualTo(7L);
    }

    @Test
    void facilitatorListsOnlyHandedOnAuditsFilterAppliesEnableSwitchesAndChecksOutOfTurnFail() {
        long id = audit(null);
        // Before the operator check the facilitator list is empty, and an empty page carries null
        // items rather than an empty list.
        assertThat(productQuery.serchProductListForFacilitatorManage(condition).getItems()).isNull();
        // enable toggles the flag: the first call turns it on and the second call turns it off.
        productApplication.enable(id);
        // The operator list joins the merchant's agent, so the agent name comes back with the
        // audit.
        assertThat(productQuery.serchProductListForOperatorManage(condition).getItems()).singleElement()
                .satisfies(audit -> assertThat(audit.getAgentName()).isEqualTo("agent of " + merchantName))
                .satisfies(audit -> assertThat(audit.getEnabled()).isTrue());
        productApplication.enable(id);
        assertThat(productQuery.serchProductListForOperatorManage(condition).getItems().get(0).getEnabled()).isFalse();

        // An official check before the operator check is out of turn and throws, and a second
        // operator check throws as well.
        assertThatThrownBy(() -> officialCheck(id, true)).isInstanceOf(ProductOfficialCheckException.class);
        productApplication.operterCheck(id);
        assertThatThrownBy(() -> productApplication.operterCheck(id)).isInstanceOf(ProductOperterChenkException.class);
        // Once handed on the audit shows status 1, and a failing official check sets 3.
        assertThat(facilitatorItem().getStatus()).isEqualTo(1);
        officialCheck(id, false);
        assertThat(facilitatorItem().getStatus()).isEqualTo(3);
        condition.setStatus(List.of(0, 2));
        // Status 3 is neither 0 nor 2, so the status filter leaves no rows.
        assertThat(productQuery.serchProductListForOperatorManage(condition).getTotal()).isZero();
    }

    // WeChat applet

    private AppletProductDTO applet() {
        // First WeChat applet row for this test's merchant name.
        return productQuery.wxCheckAppletList(condition).getItems().get(0);
    }

    @Test
    void submitKeepsTheAuditIdListsOnlyAppletsAndCallbackRecordsTheVerdict() {
        // The audit without an appid must not be listed, so the total below counts only the second
        // audit.
        audit(null);
        long id = audit(appid);
        // The audit id returned by submission is the one stored on the applet row, and the stored
        // WeChat audit status becomes 2.
        assertThat(productApplication.wxAppletSubmitAudit(id).getAuditId()).isEqualTo(applet().getWxAuditId());
        assertThat(productQuery.wxCheckAppletList(condition).getTotal()).isEqualTo(1);
        assertThat(applet().getWxAuditStatus()).isEqualTo(2);
        // The callback finds the applet by appid and returns 1 here; a rejection sets status 1 and
        // keeps the reason.
        assertThat(productApplication.auditCallback(appid, false, "logo blurred")).isEqualTo(1);
        assertThat(applet().getWxAuditStatus()).isEqualTo(1);
        assertThat(applet().getWxAuditReason()).isEqualTo("logo blurred");
    }

    @Test
    void checkStoresThePlatformStatusReleaseOnlyAfterApprovalThenPaySwitchAndReset() {
        long id = audit(appid);
        productApplication.wxAppletSubmitAudit(id);
        // Releasing before the platform approves returns WxAppletStandIn.NOT_APPROVED and leaves
        // the deploy status at 0.
        assertThat(productApplication.invokeRelease(id, 1)).isEqualTo(WxAppletStandIn.NOT_APPROVED);
        assertThat(applet().getDeployStatus()).isZero();

        // With approval recorded on the platform first, wxCheck returns 0 and copies status 0 onto
        // the applet.
        wxPlatform.review(appid, true);
        assertThat(productApplication.wxCheck(id)).isZero();
        assertThat(applet().getWxAuditStatus()).isZero();
        // Release after approval returns 0, sets deploy status 1 and turns the pay switch to 1.
        assertThat(productApplication.invokeRelease(id, 1)).isZero();
        assertThat(applet().getDeployStatus()).isEqualTo(1);
        assertThat(applet().getPaySwitch()).isEqualTo(1);
        WXAppletPaySwitchUpdateCommand command = new WXAppletPaySwitchUpdateCommand();
        command.setId(id);
        command.setPaySwitch(0);
        productApplication.updatePaySwitch(command);
        assertThat(applet().getPaySwitch()).isZero();

        // resetDeploy puts the deploy status back to 0 and sets the WeChat audit status to 3.
        productApplication.resetDeploy(id);
        assertThat(applet().getDeployStatus()).isZero();
        assertThat(applet().getWxAuditStatus()).isEqualTo(3);
    }

    // scenic applet on Alipay

    /** The applet submitted under that Chinese name and handed to the facilitator. */
    private ScenicAppletId scenicApplet(String nameCn) {
        ScenicAppletInfoCommand command = new ScenicAppletInfoCommand();
        // The unique value stands as the merchant id, so the single-row id lookup below finds only
        // this test's applet.
        command.setMerchantId(unique);
        command.setAppletNameCn(nameCn);
        command.setAppletNameEn("scenic" + unique);
        productApplication.submitAppletInformation(command);
        // Handing the merchant's applet to the facilitator gives it applet status 1.
        productApplication.submitToIsvAudit(new MerchantId(unique));
        return new ScenicAppletId(jdbc.queryForObject(
                "SELECT id FROM in_scenic_applet WHERE merchant_id = ?", Long.class, unique));
    }

    private int scenicStatus(ScenicAppletId id) {
        return productQuery.getDetailById(id.getId()).getAppletStatus();
    }

    @Test
    void nameIsFreeUntilAnAppletBearsItThenRejectionIsListedAndResubmittingReplacesTheData() {
        // verifyAliAppInfo is true while no applet bears the Chinese name and false once one does.
        assertThat(productApplication.verifyAliAppInfo(merchantName, "free")).isTrue();
        ScenicAppletId id = scenicApplet(merchantName);
        assertThat(productApplication.verifyAliAppInfo(merchantName, "free")).isFalse();
        assertThat(scenicStatus(id)).isEqualTo(1);
        // A facilitator rejection sets status 2 and adds a reject message listed by merchant id.
        productApplication.fctRejectApplet(id, "logo unclear", new ManagerId(3L));
        assertThat(scenicStatus(id)).isEqualTo(2);
        assertThat(productQuery.getAuditRejectMsg(unique)).singleElement()
                .satisfies(reason -> assertThat(reason.getMessage()).isEqualTo("logo unclear"));

        // Submitting again for the same merchant returns the same id and overwrites the Chinese
        // name, so resubmission updates the applet rather than adding one.
        assertThat(scenicApplet("renamed")).isEqualTo(id);
        assertThat(productQuery.getDetailById(id.getId()).getAppletNameCn()).isEqualTo("renamed");
    }

    @Test
    void aliAuditAppliedRejectingLateFailsRefreshedAfterTheVerdictThenDeployed() throws AlipayApiException {
        ScenicAppletId id = scenicApplet(merchantName);
        productApplication.submitToAliAudit(id);
        // After submission to Alipay, refreshing reports status 3, and a facilitator rejection at
        // that point throws IllegalStateException.
        assertThat(productApplication.refreshAliAudit(id).getAppletStatus()).isEqualTo(3);
        assertThatThrownBy(() -> productApplication.fctRejectApplet(id, "late", null))
                .isInstanceOf(IllegalStateException.class);
        // Once the platform approves under the unique key, refreshing reports WAIT_RELEASE and
        // stores status 5; deploying then sets 6.
        alipayPlatform.review(String.valueOf(unique), true);
        assertThat(productApplication.refreshAliAudit(id).getAliAuditState()).isEqualTo("WAIT_RELEASE");
        assertThat(scenicStatus(id)).isEqualTo(5);
        productApplication.depolyApplet(id);
        assertThat(scenicStatus(id)).isEqualTo(6);
    }

    // Zhima rent

    @Test
    void saveThenUpdateOneMerchantsRecordAndListIt() {
        SignZhimaRentDataCommand command = new SignZhimaRentDataCommand();
        command.setMerchantId(merchant());
        command.setMccName("租赁");
        // Saving twice for the same merchant updates the one record, so the list shows a single
        // item carrying the second mccName.
        zhimaRentApplication.saveOrUpdateZhimaRentInfo(command);
        command.setMccName("数码租赁");
        zhimaRentApplication.saveOrUpdateZhimaRentInfo(command);

        PagingResult<CreditAppletProductDTO> page = productQuery.creditAppletList(condition);
        assertThat(page.getTotal()).isEqualTo(1);
        assertThat(page.getItems().get(0).getMccName()).isEqualTo("数码租赁");
    }
}
