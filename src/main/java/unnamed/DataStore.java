package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.zip.Adler32;

/**
 * The event transport's work scheduler (the type that ExecutorBundle and the dispatcher take as
 * Logger5): it schedules the upload of a context's events as a job of the runtime's job service,
 * after the delay that the scheduling gives the context's priority and attempt.
 */
public final class DataStore extends Logger5 {
    public final Context context;
    public final EventStore eventStore;
    public final ScheduleConfig config;

    public DataStore(Context context, EventStore eventStore, ScheduleConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }

    /** One job a context: its id sums the package, the backend, the priority and the extras. */
    public final int jobId(ConverterPool transportContext) {
        Adler32 checksum = new Adler32();
        checksum.update(context.getPackageName().getBytes());
        checksum.update(transportContext.backendName.getBytes());
        checksum.update(transportContext.priority.ordinal());
        if (transportContext.extras != null) {
            checksum.update(transportContext.extras);
        }
        return (int) checksum.getValue();
    }

    /** The delay before an attempt: the priority's delay, tripled at each further attempt, capped at its longest. */
    public final long delay(Priority priority, long nextCallTime, int attemptNumber) {
        SchedulerConfigProvider.Delays delays = (SchedulerConfigProvider.Delays) config.getValues().get(priority);
        long backoff = (long) (Math.pow(3, attemptNumber - 1) * delays.delta);
        return Math.min(Math.max(backoff, nextCallTime - config.getClock().now()), delays.maxAllowedDelay);
    }

    public final void schedule(ConverterPool transportContext, int attemptNumber) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int jobId = jobId(transportContext);
        for (JobInfo pending : jobScheduler.getAllPendingJobs()) {
            // A job of this context already waits for this attempt or a later one.
            if (pending.getId() == jobId && pending.getExtras().getInt("attemptNumber") >= attemptNumber) {
                return;
            }
        }
        long nextCallTime = eventStore.getNextCallTime(transportContext);
        PersistableBundle extras = new PersistableBundle();
        extras.putInt("attemptNumber", attemptNumber);
        extras.putString("backendName", transportContext.backendName);
        extras.putInt("priority", transportContext.priority.ordinal());
        if (transportContext.extras != null) {
            extras.putString("extras", Base64.encodeToString(transportContext.extras, Base64.DEFAULT));
        }
        JobInfo job = new JobInfo.Builder(jobId, new ComponentName(context, JobInfoSchedulerService.class))
                .setMinimumLatency(delay(transportContext.priority, nextCallTime, attemptNumber))
                .setExtras(extras)
                .build();
        jobScheduler.schedule(job);
    }
}
