/*
 * Holds only the Long id of the job to run immediately.
 */
package com.brivitra.domain.task.servcie.model;

import lombok.Getter;
import lombok.Setter;

/**
 * The job to run now.
 */
@Getter
@Setter
public class ScheduleJobOP {

    private Long id;
}
