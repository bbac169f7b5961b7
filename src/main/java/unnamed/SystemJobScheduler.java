package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

/**
 * WorkManager's SystemJobScheduler: hands each work to the platform's job scheduler as a
 * job of SystemJobService, its job id from the work's id; cancelling drops that job.
 */
public final class SystemJobScheduler implements WorkScheduler {
    public final Context context;
    public final WorkDatabase workDatabase;
    public final Configuration configuration;

    public SystemJobScheduler(Context context, WorkDatabase workDatabase, Configuration configuration) {
        this.context = context;
        this.workDatabase = workDatabase;
        this.configuration = configuration;
    }

    @Override
    public void schedule(WorkSpec workSpec) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = new JobInfo.Builder(jobId(workSpec.id), new ComponentName(context, SystemJobService.class))
                .setOverrideDeadline(0)
                .build();
        jobScheduler.schedule(job);
    }

    @Override
    public void cancel(String workSpecId) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(jobId(workSpecId));
    }

    private static int jobId(String workSpecId) {
        return workSpecId.hashCode() & 0x7fffffff;
    }
}
