package com.brivitra.publish;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.brivitra.BrivitraApplication;
import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.partner.platform.common.config.FastdfsConfig;
import com.brivitra.publish.application.MaterialApplication;
import com.brivitra.publish.application.MaterialNotExistException;
import com.brivitra.publish.application.NoticeApplication;
import com.brivitra.publish.application.NoticeNotExistException;
import com.brivitra.publish.application.command.CancelPublishNoticeCommand;
import com.brivitra.publish.application.command.CreateMaterialCommand;
import com.brivitra.publish.application.command.CreateNoticeCommand;
import com.brivitra.publish.application.command.DeleteMaterialCommand;
import com.brivitra.publish.application.command.DeleteNoticeCommand;
import com.brivitra.publish.application.command.DownloadMaterialCommand;
import com.brivitra.publish.application.command.PublishNoticeCommand;
import com.brivitra.publish.application.command.UpdateNoticeCommand;
import com.brivitra.publish.application.command.UploadMaterialCommand;
import com.brivitra.publish.application.result.UploadMaterialResult;
import com.brivitra.publish.query.MaterialQuery;
import com.brivitra.publish.query.NoticeQuery;
import com.brivitra.publish.query.condition.MaterialQueryCondition;
import com.brivitra.publish.query.condition.NoticeQueryCondition;
import com.brivitra.publish.query.dto.MaterialDTO;
import com.brivitra.publish.query.dto.NoticeDTO;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = BrivitraApplication.class)
@Transactional
class PublishTest {

    @Autowired
    private NoticeApplication noticeApplication;
    @Autowired
    private NoticeQuery noticeQuery;
    @Autowired
    private MaterialApplication materialApplication;
    @Autowired
    private MaterialQuery materialQuery;
    @Autowired
    private FastdfsConfig fastdfsConfig;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    /**
     * Folder that uploads reach when the upload system is aliyun.
     */
    @Value("${aliyun.stand-in-folder}")
    private String aliyunFolder;
    /**
     * JUnit creates this folder for each test and removes it afterwards.
     */
    @TempDir
    private Path dir;

    /**
     * Creates a notice with fixed content and returns its id looked up by title, so titles must be
     * unique within a test; a null publish status is passed on as null.
     */
    private Long createNotice(String title, Integer platType, Integer publishStatus) {
        CreateNoticeCommand command = new CreateNoticeCommand();
        command.setTitle(title);
        command.setContent("content");
        command.setPlatType(platType);
        command.setPublishStatus(publishStatus);
        noticeApplication.create(command);
        return jdbcTemplate.queryForObject("SELECT id FROM in_notice WHERE title = ?", Long.class, title);
    }

    @Test
    void noticeCreateUpdatePublishCancelDeleteAndUnknownIdThrows() {
        Long id = createNotice("Notice published", 1, 1);
        Long draft = createNotice("Notice draft", 1, null);
        // Publish status 1 reads back as published 1 and a null status as 0, so a new notice
        // defaults to unpublished.
        assertEquals(1, noticeQuery.searchNoticeById(id).getPublished());
        assertEquals(0, noticeQuery.searchNoticeById(draft).getPublished());

        UpdateNoticeCommand update = new UpdateNoticeCommand();
        update.setId(draft);
        update.setTitle("Notice changed");
        noticeApplication.update(update);
        PublishNoticeCommand publish = new PublishNoticeCommand();
        publish.setId(draft);
        // The title update and the publish both land on the draft's row, as the reads below show.
        noticeApplication.publish(publish);
        NoticeDTO changed = noticeQuery.searchNoticeById(draft);
        assertEquals("Notice changed", changed.getTitle());
        assertEquals(1, changed.getPublished());
        CancelPublishNoticeCommand cancel = new CancelPublishNoticeCommand();
        cancel.setId(draft);
        // Cancelling puts published back to 0.
        noticeApplication.cancelPublish(cancel);
        assertEquals(0, noticeQuery.searchNoticeById(draft).getPublished());

        DeleteNoticeCommand delete = new DeleteNoticeCommand();
        delete.setId(id);
        noticeApplication.delete(delete);
        // After the delete, every operation on that id throws NoticeNotExistException, including a
        // second delete; the earlier commands are reused with only the id changed.
        update.setId(id);
        assertThrows(NoticeNotExistException.class, () -> noticeApplication.update(update));
        assertThrows(NoticeNotExistException.class, () -> noticeApplication.delete(delete));
        publish.setId(id);
        assertThrows(NoticeNotExistException.class, () -> noticeApplication.publish(publish));
        cancel.setId(id);
        assertThrows(NoticeNotExistException.class, () -> noticeApplication.cancelPublish(cancel));
    }

    @Test
    void noticePageDetailAndIndex() {
        Long shown = createNotice("Index agent published", 1, 1);
        createNotice("Index agent draft", 1, 0);
        createNotice("Index other published", 2, 1);
        assertEquals("content", noticeQuery.searchNoticeById(shown).getContent());

        NoticeQueryCondition condition = new NoticeQueryCondition();
        condition.setTitle("Index ");
        // The title Index matches all three notices, and published -1 turns the publish filter
        // off, so all three come back.
        condition.setPublished(-1);
        assertEquals(3, noticeQuery.searchForPage(condition).getItems().size());
        condition.setPublished(1);
        // Published 1 keeps the two published notices; page size 1 returns one of them with a
        // total of 2.
        condition.setPageSize(1);
        PagingResult<NoticeDTO> page = noticeQuery.searchForPage(condition);
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getItems().size());

        condition.setPublished(0);
        condition.setPlat(2);
        // Although the condition holds published 0 and plat 2, the index search returns one
        // notice: the published one created with plat type 1.
        PagingResult<NoticeDTO> index = noticeQuery.searchForIndex(condition);
        assertEquals(1, index.getTotal());
        assertEquals(shown, index.getItems().get(0).getId());
    }

    /**
     * Creates a material with the fixed description poster and returns its id looked up by name.
     */
    private Long createMaterial(String name, Integer type) {
        CreateMaterialCommand command = new CreateMaterialCommand();
        command.setName(name);
        command.setDescription("poster");
        command.setType(type);
        materialApplication.create(command);
        return jdbcTemplate.queryForObject("SELECT id FROM in_material WHERE name = ?", Long.class, name);
    }

    /**
     * Writes three bytes to leaflet.pdf in the temp folder and uploads it as type doc for id 5;
     * the result name is the file's own name.
     */
    private UploadMaterialResult upload() throws Exception {
        UploadMaterialCommand command = new UploadMaterialCommand();
        command.setFile(Files.write(dir.resolve("leaflet.pdf"), new byte[] {1, 2, 3}).toFile());
        command.setUploadType("doc");
        command.setId(5L);
        UploadMaterialResult result = materialApplication.upload(command);
        assertEquals("leaflet.pdf", result.getName());
        return result;
    }

    @Test
    void materialCreateDownloadUploadUnderEachSystemAndDelete() throws Exception {
        Long id = createMaterial("Spare poster", 1);
        DownloadMaterialCommand download = new DownloadMaterialCommand();
        download.setName("group1/M00/a.png");
        // The download URL is the access path followed directly by the stored name, with no
        // separator added.
        assertEquals(fastdfsConfig.getFastdfsAccessPath() + "group1/M00/a.png", materialApplication.getDownloadUrl(download).getUrl());

        // Under the default system the returned url is a key relative to the tracker path, where
        // the same three bytes are found.
        String key = upload().getUrl();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Paths.get(fastdfsConfig.getFastdfsTrackerPath(), key)));
        fastdfsConfig.setUploadSystem("aliyun");
        try {
            // Under aliyun the key is upload type, id and file name joined by slashes, here
            // doc/5/leaflet.pdf, under the configured folder.
            assertEquals("doc/5/leaflet.pdf", upload().getUrl());
            assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Paths.get(aliyunFolder, "doc/5/leaflet.pdf")));
        } finally {
            // Restores the shared bean even when an assertion fails, since the rollback does not
            // undo it.
            fastdfsConfig.setUploadSystem("fastdfs");
        }

        DeleteMaterialCommand delete = new DeleteMaterialCommand();
        delete.setId(id);
        materialApplication.delete(delete);
        // A second delete of the same id throws MaterialNotExistException.
        assertThrows(MaterialNotExistException.class, () -> materialApplication.delete(delete));
    }

    @Test
    void materialPageDetailAndIndex() {
        Long poster = createMaterial("Index poster", 1);
        createMaterial("Index leaflet", 2);
        assertEquals("poster", materialQuery.searchMaterialById(poster).getDescription());

        MaterialQueryCondition condition = new MaterialQueryCondition();
        condition.setName("Index ");
        // Index matches both materials by name, and type 1 then narrows the index search to the
        // poster.
        assertEquals(2, materialQuery.searchForPage(condition).getItems().size());
        condition.setType(1);
        PagingResult<MaterialDTO> index = materialQuery.searchForIndex(condition);
        assertEquals(1, index.getTotal());
        assertEquals(poster, index.getItems().get(0).getId());
    }
}
