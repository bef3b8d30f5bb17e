/*
 * Drives the configure module's applications and queries against the database inside the Spring
 * Boot context. It covers level paging and edits, poster upload under both upload systems,
 * publishing and stopping pay-entry shows, and the pay-entry, pay-status and order-exception
 * lookups. Each test runs in a transaction that Spring rolls back, so database writes vanish.
 * Changes to singleton beans, namely FastdfsConfig's uploadSystem and orderConfigQuery's switch,
 * are not rolled back, so the tests that change them set them back in finally.
 */
package com.brivitra.configure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.brivitra.BrivitraApplication;
import com.brivitra.configure.application.LevelConfigureApplication;
import com.brivitra.configure.application.ShowConfigureApplication;
import com.brivitra.configure.application.ShowConfigureNotExistException;
import com.brivitra.configure.application.command.StopShowConfigureCommand;
import com.brivitra.configure.application.command.UpdateLevelConfigureCommand;
import com.brivitra.configure.application.command.UpdateShowConfigureCommand;
import com.brivitra.configure.application.result.PayPosterUploadFile;
import com.brivitra.configure.query.LevelConfigureQuery;
import com.brivitra.configure.query.OrderConfigQuery;
import com.brivitra.configure.query.ShowConfigureQuery;
import com.brivitra.configure.query.condition.LevelConfigureCondition;
import com.brivitra.configure.query.condition.ShowConfigureCondition;
import com.brivitra.configure.query.dto.ShowConfigureDTO;
import com.brivitra.partner.platform.common.config.FastdfsConfig;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = BrivitraApplication.class)
@Transactional
class ConfigureTest {

    @Autowired
    private LevelConfigureQuery levelQuery;
    @Autowired
    private LevelConfigureApplication levelApplication;
    @Autowired
    private ShowConfigureApplication showApplication;
    @Autowired
    private ShowConfigureQuery showQuery;
    @Autowired
    private OrderConfigQuery orderConfigQuery;
    @Autowired
    private FastdfsConfig fastdfsConfig;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Runs inside each test's transaction, so every publish test starts with no poster rows and
     * the one-show-per-entry counts are exact.
     */
    @BeforeEach
    void noPosters() {
        jdbc.update("DELETE FROM in_order_pay_poster_tmp");
    }

    @Test
    void levelListIsCountedAndPagedAndAnEditShowsInDetail() {
        LevelConfigureCondition condition = new LevelConfigureCondition();
        // Page 2 of size 2 over the three seeded levels holds only the third, so the item ids are
        // just [3] while the total stays 3.
        condition.setPageNumber(2);
        condition.setPageSize(2);
        var page = levelQuery.searchLevelList(condition);
        assertEquals(3, page.getTotal());
        assertEquals(List.of(3L), page.getItems().stream().map(l -> l.getId()).toList());

        UpdateLevelConfigureCommand command = new UpdateLevelConfigureCommand();
        command.setId(2L);
        command.setName("二级代理");
        // The edit reports 1 changed row; the new name is read back within the same transaction
        // and rolled back afterwards.
        assertEquals(1, levelApplication.editLevelConfigure(command));
        assertEquals("二级代理", levelQuery.searchLevelById(2L).getName());
    }

    @Test
    void uploadUnderEachSystemGivesKeyAndPreviewLink() throws Exception {
        // First under the configured system, which these assertions treat as fastdfs: the returned
        // key is appended to the access path to form the link, and both bytes land in a file under
        // the tracker path.
        PayPosterUploadFile fastdfs = showApplication.uploadFile("p.png", new ByteArrayInputStream(new byte[] {1, 2}));
        assertEquals(fastdfsConfig.getFastdfsAccessPath() + fastdfs.getPic(), fastdfs.getPreviewLink());
        assertEquals(2, Files.size(Paths.get(fastdfsConfig.getFastdfsTrackerPath(), fastdfs.getPic())));
        // This changes the shared config bean, which the transaction rollback does not cover;
        // hence the finally below.
        fastdfsConfig.setUploadSystem("aliyun");
        try {
            PayPosterUploadFile aliyun = showApplication.uploadFile("p.png", new ByteArrayInputStream(new byte[] {1}));
            // The other system keys files by upload day and name, in the form yyyyMMdd/p.png.
            String key = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + "/p.png";
            assertEquals(key, aliyun.getPic());
            assertEquals("http://localhost:8889/" + key, aliyun.getPreviewLink());
        } finally {
            fastdfsConfig.setUploadSystem("fastdfs");
        }
    }

    @Test
    void publishingTwiceKeepsOneShowPerPayEntryAndStopShowRefusesAnUnknownId() {
        // Entry 1 is published twice, then entry 2 once; the second entry-1 publish must leave a
        // single entry-1 row holding b and k2.
        publish((byte) 1, "a", "k1");
        publish((byte) 1, "b", "k2");
        publish((byte) 2, "c", null);
        List<ShowConfigureDTO> wechat = searchAll(List.of((byte) 1));
        assertEquals(1, wechat.size());
        assertEquals("b", wechat.get(0).getPosterUrl());
        // posterOssUrl is the access path plus the posterOss key, so k2 becomes access path + k2.
        assertEquals(fastdfsConfig.getFastdfsAccessPath() + "k2", wechat.get(0).getPosterOssUrl());
        // A null entry list filters nothing and returns one row per entry, 2 here.
        assertEquals(2, searchAll(null).size());
        // With no posterOss, the URL stays null rather than being the bare access path.
        assertEquals(null, searchAll(List.of((byte) 2)).get(0).getPosterOssUrl());

        StopShowConfigureCommand command = new StopShowConfigureCommand();
        command.setId(wechat.get(0).getId());
        showApplication.stopShow(command);
        // Stopping turns status 1 into 0 without removing the row, which is still found by its
        // entry.
        assertEquals((byte) 0, searchAll(List.of((byte) 1)).get(0).getStatus());
        command.setId(-1L);
        // An id that matches no row raises ShowConfigureNotExistException instead of being
        // ignored.
        assertThrows(ShowConfigureNotExistException.class, () -> showApplication.stopShow(command));
    }

    @Test
    void payEntriesAndStatusesAreListedAndOrderExceptionFollowsTheSwitch() {
        // Pay entries come in the order 微信 then 支付宝, and the first pay status is 未支付.
        assertEquals(List.of("微信", "支付宝"), orderConfigQuery.selectPayEntry().stream().map(e -> e.getName()).toList());
        assertEquals("未支付", orderConfigQuery.selectPayStatus().get(0).getName());
        jdbc.update("INSERT INTO in_order_exception (order_id, exception) VALUES (77, '金额不符')");
        // With the switch unset, even an order with an exception row yields 未支付, not the recorded
        // text.
        assertEquals("未支付", orderConfigQuery.orderIsException(77));
        // Sets the private field directly on the bean; "1" is the value shown to turn the
        // exception lookup on.
        ReflectionTestUtils.setField(orderConfigQuery, "orderExceptionSwitch", "1");
        try {
            assertEquals("金额不符", orderConfigQuery.orderIsException(77));
            // Order 78 has no exception row, so the switched-on lookup answers 请刷新.
            assertEquals("请刷新", orderConfigQuery.orderIsException(78));
        } finally {
            // Put back because the bean is shared across tests and the rollback leaves its fields
            // alone.
            ReflectionTestUtils.setField(orderConfigQuery, "orderExceptionSwitch", null);
        }
    }

    /**
     * Publishes a show with status 1 for one pay entry; posterOss may be null, as entry 2 uses it.
     */
    private void publish(byte payEntry, String posterUrl, String posterOss) {
        UpdateShowConfigureCommand command = new UpdateShowConfigureCommand();
        command.setStatus((byte) 1);
        command.setPayEntry(payEntry);
        command.setPosterUrl(posterUrl);
        command.setPosterOss(posterOss);
        showApplication.publish(command);
    }

    /**
     * Lists shows for the given pay entries; null lists all of them, as the publish test asserts.
     */
    private List<ShowConfigureDTO> searchAll(List<Byte> payEntries) {
        ShowConfigureCondition condition = new ShowConfigureCondition();
        condition.setPayEntry(payEntries);
        return showQuery.searchAll(condition);
    }
}
