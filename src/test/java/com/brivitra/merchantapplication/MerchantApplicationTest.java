/*
 * Exercises the merchant application service and query against the database: rows are inserted
 * straight into in_merchant_application with JdbcTemplate, then searched, read back and checked
 * through the service. Each test runs in a rolled-back transaction, so the inserted rows never
 * outlive it.
 */
package com.brivitra.merchantapplication;

import com.brivitra.BrivitraApplication;
import com.brivitra.merchantapplication.application.MerchantApplicationApplication;
import com.brivitra.merchantapplication.application.command.MerchantApplicationCheck;
import com.brivitra.merchantapplication.exception.MerchantApplicationNoExitException;
import com.brivitra.merchantapplication.query.MerchantApplicationQuery;
import com.brivitra.merchantapplication.query.condition.MerchantApplicationCondition;
import com.brivitra.merchantapplication.query.dto.MerchantApplicationDTO;
import com.brivitra.partner.platform.common.basic.PagingResult;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest(classes = BrivitraApplication.class)
@Transactional
class MerchantApplicationTest {

    @Autowired
    private MerchantApplicationApplication application;
    @Autowired
    private MerchantApplicationQuery query;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Inserts a row with only the two names set and returns its generated key; last_insert_id sees
     * that insert because the test transaction keeps both statements on one connection.
     */
    private long insert(String applicationName, String merName) {
        jdbc.update("insert into in_merchant_application (application_name, mer_name) values (?, ?)", applicationName, merName);
        return jdbc.queryForObject("select last_insert_id()", Long.class);
    }

    /**
     * Submits a check with the given status, then returns the status the detail query reports
     * afterwards, so callers compare what was stored rather than what was sent.
     */
    private Byte check(long id, int status) {
        MerchantApplicationCheck check = new MerchantApplicationCheck();
        check.setId(id);
        check.setStatus((byte) status);
        application.checkAplication(check);
        return query.getApplicationDetail(id).getStatus();
    }

    @Test
    void searchFiltersByBothNamesAndPagesAndCheckPassesOnlyTheSuccessValueAndRejectsUnknownIds() {
        long first = insert("maTestPay", "maTestShop");
        insert("maTestPay2", "maTestShop");
        insert("maTestPay3", "otherShop");
        // The name maTestPay matches both maTestPay and maTestPay2 as partial matches, while the
        // merchant name drops the otherShop row, so the total is 2; page size 1 leaves one item on
        // the page.
        MerchantApplicationCondition condition = new MerchantApplicationCondition();
        condition.setApplicationName("maTestPay");
        condition.setMerName("maTestShop");
        condition.setPageSize(1);
        PagingResult<MerchantApplicationDTO> page = query.searchAllapplicationList(condition);
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getItems().size());
        assertEquals("maTestShop", query.getApplicationDetail(first).getMerName());
        // A check with 1 stores 1, but a check with 0 stores 2, so only 1 passes through
        // unchanged.
        assertEquals((byte) 1, check(first, 1));
        assertEquals((byte) 2, check(first, 0));
        // An id with no row raises MerchantApplicationNoExitException instead of quietly updating
        // nothing.
        assertThrows(MerchantApplicationNoExitException.class, () -> check(-1, 1));
    }

    @Test
    void downloadUrlLinksTheStoredName() throws Exception {
        // Only the http prefix and the stored path at the end are asserted, so the host between
        // them can vary with configuration.
        String url = application.getDownloadUrl("group1/M00/aa/bb/file.pdf");
        assertTrue(url.startsWith("http") && url.endsWith("/group1/M00/aa/bb/file.pdf"), url);
    }
}
