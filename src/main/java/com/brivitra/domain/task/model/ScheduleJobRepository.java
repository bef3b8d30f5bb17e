/*
 * Persistence contract for job definitions: insert, update, delete, and look up by id or by
 * status.
 */
package com.brivitra.domain.task.model;

import java.util.List;

public interface ScheduleJobRepository {

    void insert(ScheduleJob job);

    /**
     * Returns the number of rows changed; zero means no job has that id.
     */
    int update(ScheduleJob job);

    void delete(Long id);

    ScheduleJob findById(Long id);

    List<ScheduleJob> findByStatus(Integer status);
}
