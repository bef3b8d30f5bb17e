/*
 * Request data naming a schedule job by id and the operation to perform on it.
 */
package com.brivitra.task.application.command;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScheduleJobOperateCommand {

    /**
     * 定时任务ID
     */
    private Integer id;

    /**
     * 执行的操作
     */
    private String opType;
}
