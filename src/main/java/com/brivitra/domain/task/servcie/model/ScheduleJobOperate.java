/*
 * A mutable request that names a job by its Integer id, plus the operation to apply to it.
 */
package com.brivitra.domain.task.servcie.model;

import lombok.Getter;
import lombok.Setter;

/**
 * An operation on a job: opType is pause, resume or delete.
 */
@Getter
@Setter
public class ScheduleJobOperate {

    private Integer id;

    private String opType;
}
