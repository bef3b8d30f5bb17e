/*
 * Runs scheduled jobs for real against the environment bean: getProperty with params a always
 * succeeds, since a missing key only yields null, while getRequiredProperty with MISSING throws,
 * giving a failed log. Jobs fire every second, and awaitLog polls the log list until a matching
 * run appears. Every job carries REMARK, so deleteJobsAndLogs finds and removes this class's jobs
 * and logs after each test.
 */
package com.brivitra.task;

import static org.junit.jupiter.api.Assertions.*;

import com.brivitra.BrivitraApplication;
import com.brivitra.domain.task.model.ScheduleJob;
import com.brivitra.domain.task.model.ScheduleJobLog;
import com.brivitra.domain.task.servcie.ScheduleJobDomainService;
import com.brivitra.domain.task.servcie.model.ScheduleJobOP;
import com.brivitra.partner.platform.common.basic.PagingResult;
import com.brivitra.task.application.ScheduleJobApplication;
import com.brivitra.task.application.command.ScheduleJobCommand;
import com.brivitra.task.application.command.ScheduleJobOperateCommand;
import com.brivitra.task.query.ScheduleJobLogQuery;
import com.brivitra.task.query.ScheduleJobQuery;
import com.brivitra.task.query.condition.ScheduleJobCondition;
import com.brivitra.task.query.condition.ScheduleJobLogCondition;
import com.brivitra.task.query.dto.ScheduleJobLogDTO;

import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs on the scheduler's threads commit, so each test deletes its jobs (which unschedules them)
 * and their logs.
 */
@SpringBootTest(classes = BrivitraApplication.class)
class ScheduleJobTest {

    /**
     * Marks every job this class adds, including the one inserted by SQL, so cleanup and lastJobId
     * see only these jobs.
     */
    private static final String REMARK = "schedule job test";

    /**
     * Key assumed absent from the environment, so getRequiredProperty fails on it.
     */
    private static final String MISSING = "schedule.job.test.missing";

    @Autowired
    private ScheduleJobApplication scheduleJobApplication;

    @Autowired
    private ScheduleJobQuery scheduleJobQuery;

    @Autowired
    private ScheduleJobLogQuery scheduleJobLogQuery;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Deletes through the application first so the scheduler drops the job, then removes its logs
     * with SQL.
     */
    @AfterEach
    void deleteJobsAndLogs() {
        for (Long id : jdbcTemplate.queryForList("SELECT id FROM in_schedule_job WHERE remark = ?", Long.class, REMARK)) {
            operate(id, "delete");
            jdbcTemplate.update("DELETE FROM in_schedule_job_log WHERE job_id = ?", id);
        }
    }

    @Test
    void anAddedOrStoredJobRunsOnItsCronAndAnEditChangesWhatRuns(@Autowired ScheduleJobDomainService domainService)
            throws Exception {
        // A job added as running is scheduled at once; the first success log with params a proves
        // it ran.
        ScheduleJobCommand command = add("getProperty", "a", ScheduleJob.RUNNING);
        assertEquals(ScheduleJobLog.SUCCESS, awaitLog(command.getId(), log -> "a".equals(log.getParams())).getStatus());
        command.setMethodName("getRequiredProperty");
        command.setParams(MISSING);
        // Editing the running job's method and params changes what later runs call, so a run with
        // MISSING fails.
        scheduleJobApplication.editScheduleJob(command);
        assertEquals(ScheduleJobLog.FAILURE, awaitLog(command.getId(), log -> MISSING.equals(log.getParams())).getStatus());

        // A job inserted by SQL has no schedule until scheduleRunningJobs reads the table; its
        // success log proves it was picked up.
        jdbcTemplate.update("INSERT INTO in_schedule_job (bean_name, method_name, cron_expression, status, remark)"
                + " VALUES ('environment', 'getActiveProfiles', '* * * * * *', 0, ?)", REMARK);
        domainService.scheduleRunningJobs();
        assertEquals(ScheduleJobLog.SUCCESS, awaitLog(lastJobId(), log -> true).getStatus());
    }

    @Test
    void pauseStopsRunsResumeBringsThemBackAndAnUnknownOperationIsRefused() throws Exception {
        Long id = add("getProperty", "a", ScheduleJob.RUNNING).getId();
        awaitLog(id, log -> true);
        operate(id, "pause");
        // The op type restart is refused with IllegalArgumentException and leaves the job paused.
        assertThrows(IllegalArgumentException.class, () -> operate(id, "restart"));
        // The first sleep lets a run already under way write its log; the second spans two cron
        // ticks, during which the newest log id must not change.
        Thread.sleep(1500);
        Long lastId = logs(id, 1).getItems().get(0).getId();
        Thread.sleep(2000);
        assertEquals(lastId, logs(id, 1).getItems().get(0).getId());
        assertEquals(ScheduleJob.PAUSED, scheduleJobQuery.getJobInfo(id).getStatus());
        operate(id, "resume");
        // After resume, a log with a higher id proves the runs came back.
        awaitLog(id, log -> log.getId() > lastId);
    }

    @Test
    @Transactional
    void runNowLogsEachRunAThrowingMethodIsLoggedAsFailedAndTheJobAndLogListsShowThem() {
        // Both jobs are added paused, so their only runs here come from runNow.
        add("getProperty", "a", ScheduleJob.PAUSED);
        Long id = add("getProperty", "b", ScheduleJob.PAUSED).getId();
        ScheduleJobCondition condition = new ScheduleJobCondition();
        condition.setBeanName("environment");
        condition.setPageSize(1);
        // With page size 1 the later job b comes first, so the job list puts higher ids first.
        assertEquals(id, scheduleJobQuery.searchJobList(condition).getItems().get(0).getId());
        assertEquals("b", scheduleJobQuery.getJobInfo(id).getParams());
        condition.setBeanName("noSuchBean");
        // An unmatched filter yields null items, not an empty list.
        assertNull(scheduleJobQuery.searchJobList(condition).getItems());

        runNow(id);
        assertEquals(1, logs(id, 10).getTotal());
        assertEquals(ScheduleJobLog.SUCCESS, logs(id, 10).getItems().get(0).getStatus());
        runNow(id);
        // Each runNow adds exactly one log; with two logs and page size 1 the total is 2 while one
        // item is returned.
        assertEquals(2, logs(id, 1).getTotal());
        assertEquals(1, logs(id, 1).getItems().size());

        Long failing = add("getRequiredProperty", MISSING, ScheduleJob.PAUSED).getId();
        runNow(failing);
        ScheduleJobLogDTO log = logs(failing, 10).getItems().get(0);
        assertEquals(ScheduleJobLog.FAILURE, log.getStatus());
        // The failure log keeps the exception text, which names the missing key.
        assertTrue(log.getError().contains(MISSING));
    }

    private ScheduleJobCommand add(String methodName, String params, Integer status) {
        ScheduleJobCommand command = new ScheduleJobCommand();
        command.setBeanName("environment");
        command.setMethodName(methodName);
        command.setParams(params);
        command.setCronExpression("* * * * * *");
        command.setStatus(status);
        command.setRemark(REMARK);
        scheduleJobApplication.addScheduleJob(command);
        // The id is read back as the highest id under REMARK and stored on the command, which
        // editScheduleJob later needs.
        command.setId(lastJobId());
        return command;
    }

    private Long lastJobId() {
        return jdbcTemplate.queryForObject("SELECT MAX(id) FROM in_schedule_job WHERE remark = ?", Long.class, REMARK);
    }

    private void operate(Long id, String opType) {
        ScheduleJobOperateCommand command = new ScheduleJobOperateCommand();
        // The operate command takes an int id, so the Long is narrowed.
        command.setId(id.intValue());
        command.setOpType(opType);
        scheduleJobApplication.operateScheduleJob(command);
    }

    private void runNow(Long id) {
        ScheduleJobOP op = new ScheduleJobOP();
        op.setId(id);
        scheduleJobApplication.runnowScheduleJob(op);
    }

    private PagingResult<ScheduleJobLogDTO> logs(Long jobId, int pageSize) {
        ScheduleJobLogCondition condition = new ScheduleJobLogCondition();
        condition.setJobId(jobId);
        condition.setPageSize(pageSize);
        return scheduleJobLogQuery.searchJobLogList(condition);
    }

    /**
     * Polls up to 50 times, 200 ms apart (about 10 s), over the ten newest logs and returns the
     * first match; the sleep sits in the loop update, so the first check is immediate.
     */
    private ScheduleJobLogDTO awaitLog(Long jobId, Predicate<ScheduleJobLogDTO> wanted) throws InterruptedException {
        for (int i = 0; i < 50; Thread.sleep(200), i++) {
            List<ScheduleJobLogDTO> logs = logs(jobId, 10).getItems();
            if (logs != null && logs.stream().anyMatch(wanted)) {
                return logs.stream().filter(wanted).findFirst().get();
            }
        }
        // fail always throws; its generic return type lets it stand as the return value.
        return fail("no such run of job " + jobId);
    }
}
