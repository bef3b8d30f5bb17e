/*
 * The Notice aggregate: its content, the manager who wrote it, a notice type, a platform type and
 * a publish flag. Only publish and cancelPublish change the flag. The constructor leaves both id
 * and published null, so a new notice is neither published nor marked unpublished until one of
 * those two methods runs.
 */
package com.brivitra.domain.publish.model;

import com.brivitra.domain.manager.model.ManagerId;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * A notice for agents or merchants; published holds the PublishStatus code.
 */
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class Notice {

    private NoticeId id;

    private NoticeContent content;

    private ManagerId managerId;

    private Integer noticeType;

    private Integer platType;

    /**
     * Null until publish or cancelPublish is called; after that it holds 1 or 0.
     */
    private Integer published;

    private Date createTime;

    /**
     * Leaves published null; call cancelPublish to store an explicit 0.
     */
    public Notice(NoticeContent content, ManagerId managerId, Integer noticeType, Integer platType, Date createTime) {
        this.content = content;
        this.managerId = managerId;
        this.noticeType = noticeType;
        this.platType = platType;
        this.createTime = createTime;
    }

    public void publish() {
        // Sets the flag to 1, the PUBLISHED code.
        this.published = PublishStatus.PUBLISHED.getCode();
    }

    public void cancelPublish() {
        this.published = PublishStatus.UNPUBLISHED.getCode();
    }

    /**
     * Replaces the content, the manager and both types, but keeps id, createTime and the publish
     * flag unchanged.
     */
    public void updateNotice(NoticeContent content, ManagerId managerId, Integer noticeType, Integer platType) {
        this.content = content;
        this.managerId = managerId;
        this.noticeType = noticeType;
        this.platType = platType;
    }
}
