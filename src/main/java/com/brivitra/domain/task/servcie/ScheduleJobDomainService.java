/*
 * Keeps the stored jobs and their live schedules in step. At startup every running job is
 * scheduled. Adding, editing or operating on a job first writes the repository and then calls
 * schedule, which cancels any existing future for that id and registers a new CronTrigger only
 * while the status is RUNNING. Every cron firing and every run-now request goes through run, which
 * looks up the bean by name, invokes the method reflectively and always inserts one log row. The
 * scheduledJobs map, keyed by job id, is the only in-memory state.
 */
package com.brivitra.domain.task.servcie;

import com.brivitra.domain.task.model.ScheduleJob;
import com.brivitra.domain.task.model.ScheduleJobLog;
import com.brivitra.domain.task.model.ScheduleJobLogRepository;
import com.brivitra.domain.task.model.ScheduleJobRepository;
import com.brivitra.domain.task.servcie.model.ScheduleJobCommon;
import com.brivitra.domain.task.servcie.model.ScheduleJobOP;
import com.brivitra.domain.task.servcie.model.ScheduleJobOperate;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.support.CronExpression;
import org.springframework.scheduling.support.CronTrigger;
import org.springframework.stereotype.Service;
import org.springframework.util.MethodInvoker;

/**
 * Stores the jobs and runs each running one on its cron through Spring's TaskScheduler (which
 * EnableScheduling brings in); every run is written to the job log.
 */
@Service
@EnableScheduling
public class ScheduleJobDomainService {

    @Autowired
    private ScheduleJobRepository scheduleJobRepository;

    @Autowired
    private ScheduleJobLogRepository scheduleJobLogRepository;

    @Autowired
    private TaskScheduler taskScheduler;

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * The live schedule for each job id. It is a ConcurrentHashMap because request threads and the
     * startup listener can change it at the same time. Only jobs scheduled as RUNNING have an
     * entry.
     */
    private final Map<Long, ScheduledFuture<?>> scheduledJobs = new ConcurrentHashMap<>();

    /**
     * Runs once the application is ready, so every bean a job names already exists; the query
     * returns only RUNNING jobs.
     */
    @EventListener(ApplicationReadyEvent.class)
    public void scheduleRunningJobs() {
        scheduleJobRepository.findByStatus(ScheduleJob.RUNNING).forEach(this::schedule);
    }

    public void addScheduleJob(ScheduleJobCommon scheduleJobCommon) {
        // toJob checks the cron expression before the insert, so a bad expression throws and
        // nothing is stored.
        ScheduleJob job = toJob(scheduleJobCommon);
        scheduleJobRepository.insert(job);
        // Only a RUNNING status starts a schedule; PAUSED or a null status just stores the job.
        schedule(job);
    }

    public void editScheduleJob(ScheduleJobCommon scheduleJobCommon) {
        ScheduleJob job = toJob(scheduleJobCommon);
        // Zero updated rows means the id does not exist; throwing here stops a schedule from being
        // created for a job that is not stored.
        if (scheduleJobRepository.update(job) == 0) {
            throw new IllegalArgumentException("No schedule job " + job.getId());
        }
        // Rescheduling replaces the old trigger, so a changed cron expression or status takes
        // effect at once.
        schedule(job);
    }

    public void operateScheduleJob(ScheduleJobOperate scheduleJobOperate) {
        // The Integer id is widened to the Long the repository expects; an unknown id throws
        // before anything changes.
        ScheduleJob job = find(scheduleJobOperate.getId().longValue());
        switch (scheduleJobOperate.getOpType()) {
            case "pause":
                job.setStatus(ScheduleJob.PAUSED);
                break;
            case "resume":
                job.setStatus(ScheduleJob.RUNNING);
                break;
            case "delete":
                // A null status marks deletion. The row is removed below, and schedule then
                // cancels the trigger without rescheduling, because null is not RUNNING.
                job.setStatus(null);
                break;
            default:
                throw new IllegalArgumentException("Unknown operation " + scheduleJobOperate.getOpType());
        }
        if (job.getStatus() == null) {
            scheduleJobRepository.delete(job.getId());
        } else {
            scheduleJobRepository.update(job);
        }
        // Runs for all three operations: pause and delete cancel the live trigger, and resume
        // registers a new one.
        schedule(job);
    }

    public void runnowScheduleJob(ScheduleJobOP op) {
        // Runs on the caller's thread, independent of the cron schedule, and still writes a log
        // row.
        run(find(op.getId()));
    }

    private ScheduleJob toJob(ScheduleJobCommon scheduleJobCommon) {
        // Parsing here only validates: an invalid expression throws IllegalArgumentException
        // before anything is copied or stored.
        CronExpression.parse(scheduleJobCommon.getCronExpression());
        ScheduleJob job = new ScheduleJob();
        // Copies every property whose name and type match, including id, cronExpression and
        // status.
        BeanUtils.copyProperties(scheduleJobCommon, job);
        return job;
    }

    private ScheduleJob find(Long id) {
        ScheduleJob job = scheduleJobRepository.findById(id);
        if (job == null) {
            throw new IllegalArgumentException("No schedule job " + id);
        }
        return job;
    }

    /**
     * Cancels the job's current schedule and, while it is running, schedules it on its cron.
     */
    private void schedule(ScheduleJob job) {
        ScheduledFuture<?> scheduled = scheduledJobs.remove(job.getId());
        if (scheduled != null) {
            // Passing false lets a run already under way finish; only future firings are stopped.
            scheduled.cancel(false);
        }
        if (ScheduleJob.RUNNING.equals(job.getStatus())) {
            // The lambda captures this job object, so later changes reach the trigger only through
            // another call to schedule.
            scheduledJobs.put(job.getId(), taskScheduler.schedule(() -> run(job), new CronTrigger(job.getCronExpression())));
        }
    }

    /**
     * Calls the bean's method, with the parameter when there is one, and logs the outcome.
     */
    private void run(ScheduleJob job) {
        ScheduleJobLog log = new ScheduleJobLog();
        log.setJobId(job.getId());
        log.setParams(job.getParams());
        long start = System.currentTimeMillis();
        try {
            MethodInvoker invoker = new MethodInvoker();
            invoker.setTargetObject(applicationContext.getBean(job.getBeanName()));
            invoker.setTargetMethod(job.getMethodName());
            // A blank parameter selects a no-argument method; otherwise the call passes one
            // String, so params 42 calls method("42").
            invoker.setArguments(StringUtils.isBlank(job.getParams()) ? new Object[0] : new Object[]{job.getParams()});
            // prepare resolves the method by name and argument types; when nothing matches, the
            // exception it throws is logged as a failure.
            invoker.prepare();
            invoker.invoke();
            log.setStatus(ScheduleJobLog.SUCCESS);
        } catch (Exception e) {
            // Reflection wraps the target method's own exception, so its cause is logged instead
            // of the wrapper.
            Throwable error = e instanceof InvocationTargetException ? e.getCause() : e;
            log.setStatus(ScheduleJobLog.FAILURE);
            // Keeps at most the first 2000 characters of the exception's class name and message.
            log.setError(StringUtils.left(error.toString(), 2000));
        }
        // Measured on both success and failure; the int cast holds about 24 days of milliseconds.
        log.setTimes((int) (System.currentTimeMillis() - start));
        // The insert is outside the try, so a failure here propagates to the scheduler or to the
        // caller.
        scheduleJobLogRepository.insert(log);
    }
}
