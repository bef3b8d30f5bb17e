/*
 * Persistence contract for Record: insert a new record or update an existing one.
 */
package com.brivitra.domain.record.model;

public interface RecordRepository {

    void save(Record record);

    void update(Record record);
}
