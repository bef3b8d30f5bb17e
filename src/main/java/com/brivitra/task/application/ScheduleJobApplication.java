/*
 * Adapts schedule-job commands to ScheduleJobDomainService. Edit and add copy matching properties
 * of a ScheduleJobCommand into a fresh ScheduleJobCommon. Operate copies a
 * ScheduleJobOperateCommand into a ScheduleJobOperate, and each result goes to the domain method
 * of the same name. Run-now passes its ScheduleJobOP through unconverted.
 */
package com.brivitra.task.application;

import com.brivitra.domain.task.servcie.ScheduleJobDomainService;
import com.brivitra.domain.task.servcie.model.ScheduleJobCommon;
import com.brivitra.domain.task.servcie.model.ScheduleJobOP;
import com.brivitra.domain.task.servcie.model.ScheduleJobOperate;
import com.brivitra.task.application.command.ScheduleJobCommand;
import com.brivitra.task.application.command.ScheduleJobOperateCommand;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScheduleJobApplication {

    @Autowired
    private ScheduleJobDomainService scheduleJobDomainService;

    public void editScheduleJob(ScheduleJobCommand scheduleJobCommand) {
        ScheduleJobCommon scheduleJobCommon = new ScheduleJobCommon();
        // copyProperties matches by property name and assignable type, so a command property with
        // no compatible same-named setter on ScheduleJobCommon is silently dropped; renaming a
        // field means changing both classes.
        BeanUtils.copyProperties(scheduleJobCommand, scheduleJobCommon);
        scheduleJobDomainService.editScheduleJob(scheduleJobCommon);
    }

    public void addScheduleJob(ScheduleJobCommand scheduleJobCommand) {
        ScheduleJobCommon scheduleJobCommon = new ScheduleJobCommon();
        BeanUtils.copyProperties(scheduleJobCommand, scheduleJobCommon);
        scheduleJobDomainService.addScheduleJob(scheduleJobCommon);
    }

    public void operateScheduleJob(ScheduleJobOperateCommand scheduleJobOperateCommand) {
        ScheduleJobOperate scheduleJobOperate = new ScheduleJobOperate();
        // Only properties present on both classes carry over, such as id and opType, when
        // ScheduleJobOperate has matching setters.
        BeanUtils.copyProperties(scheduleJobOperateCommand, scheduleJobOperate);
        scheduleJobDomainService.operateScheduleJob(scheduleJobOperate);
    }

    /**
     * Unlike the other methods, this takes the domain type directly, so there is no copy step.
     */
    public void runnowScheduleJob(ScheduleJobOP op) {
        scheduleJobDomainService.runnowScheduleJob(op);
    }
}
