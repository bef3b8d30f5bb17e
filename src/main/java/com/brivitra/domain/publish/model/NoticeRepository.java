/*
 * Persistence contract for Notice: save, load by NoticeId, update and delete.
 */
package com.brivitra.domain.publish.model;

public interface NoticeRepository {

    void save(Notice notice);

    Notice fromId(NoticeId id);

    void update(Notice notice);

    void delete(Notice notice);
}
