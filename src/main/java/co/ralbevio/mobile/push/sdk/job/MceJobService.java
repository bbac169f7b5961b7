/*
 * Schedules SDK jobs with the Android JobScheduler and runs them when the system calls this
 * service back. The scheduling methods pack the job's class name, a string id and JSON-encoded
 * parameters into a persisted extras bundle, and use the string id's hashCode as the system job
 * id. On start, the service rebuilds the job by reflection and checks the registry so that
 * duplicate ids and ids that are no longer current are dropped. It then runs the job inline or on
 * a new thread. Jobs report back through reportJobFinished, which reschedules under a fresh UUID
 * only if the reporting id is still current, then releases the system job.
 */
package co.ralbevio.mobile.push.sdk.job;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import co.ralbevio.mobile.push.sdk.SdkTags;
import co.ralbevio.mobile.push.sdk.location.LocationManager;
import co.ralbevio.mobile.push.sdk.location.LocationPreferences;
import co.ralbevio.mobile.push.sdk.notification.NotificationsUtility;
import co.ralbevio.mobile.push.sdk.util.Logger;
import co.ralbevio.mobile.push.sdk.util.property.PropertyContainerJsonTemplate;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MceJobService extends JobService implements SdkTags {
    private static final String TAG = "MceJobService";
    /**
     * Bundle keys written by createJobPersistableBundle and read back by getJob, getJobParameters,
     * onStartJob, onStopJob and both reportJobFinished overloads; changing one breaks jobs already
     * persisted with the old key.
     */
    public static final String JOB_ID_EXTRA_KEY = "jobID";
    public static final String JOB_PARAMETERS_EXTRA_KEY = "jobParameters";
    public static final String JOB_CLASS_EXTRA_KEY = "jobClass";

    /**
     * JobScheduler.cancelAll cancels every job scheduled by this app, not only those routed
     * through this service.
     */
    public static void clearAllJobs(Context context) {
        JobScheduler scheduler = (JobScheduler)
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.cancelAll();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void schedule(final Context context, final Class clazz, final Object jobParameters,
                                final long repeatinInterval, String jobID) {
        final JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        PersistableBundle bundle = createJobPersistableBundle(clazz, jobParameters, jobID);
        // The system id is jobID.hashCode(), so scheduling again with the same jobID replaces the
        // pending job, and two different jobIDs with equal hashes would also replace each other;
        // persisted jobs survive a reboot.
        JobInfo.Builder builder = new JobInfo.Builder(jobID.hashCode(), new ComponentName(context, MceJobService.class))
                .setExtras(bundle).setPersisted(true).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        Logger.d(TAG, "Scheduling job base "+clazz.getName()+", "+jobID.hashCode()+", "+bundle, "Task");
        // The period and the 1000 ms flex are applied by setPeriodicAndroidNplus before building.
        scheduler.schedule(setPeriodicAndroidNplus(builder, repeatinInterval).build());
    }

    public static void scheduleForNow(final Context context, final Class clazz, final Object jobParameters, String jobID) {
        Logger.d(TAG, "scheduleForNow: "+clazz.getName()+", "+jobID, "Task");
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        Logger.d(TAG, "Parameters detected for job "+jobParameters, "Task");
        PersistableBundle bundle = createJobPersistableBundle(clazz, jobParameters, jobID);

        Logger.d(TAG, "Parameters extras are "+bundle, "Task");
        // Minimum latency and override deadline are both 1000 ms, so the job runs about one second
        // after scheduling whatever its constraints; unlike schedule, no network type is required.
        JobInfo.Builder builder = new JobInfo.Builder(jobID.hashCode(), new ComponentName(context, MceJobService.class))
                .setExtras(bundle).setPersisted(true)
                .setMinimumLatency(1000)
                .setOverrideDeadline(1000);
        Logger.d(TAG, "Scheduling job "+clazz.getName()+", "+jobID.hashCode()+", "+bundle, "Task");
        scheduler.schedule(builder.build());
    }

    public static void scheduleForLater(final Context context, final Class clazz, final Object jobParameters, long delay, String jobID) {
        final JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        Logger.d(TAG, "Parameters detected for job "+jobParameters, "Task");
        PersistableBundle bundle = createJobPersistableBundle(clazz, jobParameters, jobID);
        // delay is in milliseconds and is used as both minimum latency and deadline, so the job
        // fires at that delay; one-time retries pass backoff minutes times 60000, repeating jobs
        // pass the delay unchanged.
        JobInfo.Builder builder = new JobInfo.Builder(jobID.hashCode(), new ComponentName(context, MceJobService.class))
                .setExtras(bundle).setPersisted(true).setMinimumLatency(delay).setOverrideDeadline(delay);
        Logger.d(TAG, "Scheduling job with delay "+delay+": "+clazz.getName()+", "+jobID.hashCode()+", "+bundle, "Task");
        scheduler.schedule(builder.build());
    }

    /**
     * If JSON conversion throws JSONException, the parameters entry is still written but holds
     * null, which getJobParameters later turns into null parameters.
     */
    public static PersistableBundle createJobPersistableBundle(final Class clazz, final Object jobParameters,
                                                               String jobID) {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString(JOB_CLASS_EXTRA_KEY, clazz.getName());
        bundle.putString(JOB_ID_EXTRA_KEY, jobID);
        String jobParamStr = null;
        try {
            jobParamStr = new PropertyContainerJsonTemplate()
                    .toJSON(jobParameters).toString();
        } catch (JSONException e) {
            Logger.d(TAG, "Failed to create job properties for "+clazz+" with "+jobParameters, "Task");
        }
        bundle.putString(JOB_PARAMETERS_EXTRA_KEY, jobParamStr);
        return bundle;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private MceSdkJob getJob(JobParameters params) {
        MceSdkJob job = null;
        String jobClass = null;
        if(params==null || params.getExtras()==null) return null;
        try {
            jobClass = params.getExtras().getString(JOB_CLASS_EXTRA_KEY);
            if(jobClass!=null) {
                job = (MceSdkJob) Class.forName(jobClass).newInstance();
            }
        } catch (Throwable e) {
            Logger.e(TAG, "Failed to initiate job "+jobClass, e, "Task");
        }
        return job;
    }

    /**
     * Reverses createJobPersistableBundle; a null string or any parse failure yields null. It
     * dereferences the extras directly, relying on callers having already passed getJob, which
     * returns null when params or extras are null.
     */
    private Object getJobParameters(JobParameters params) {
        String params_str = params.getExtras().getString(JOB_PARAMETERS_EXTRA_KEY);
        if(params_str!=null) {
            try {
                return new PropertyContainerJsonTemplate()
                        .fromJSON(new JSONObject(params_str));
            } catch (Exception e) {
                Logger.d(TAG, "Failed to initiate job parameters from "+params_str, e, "Task");
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        try {
            Context context = getApplicationContext();
            // This check runs on every start, before the job is identified, so it happens even
            // when the job cannot be rebuilt.
            NotificationsUtility.checkOsNotificationsStatus(context);
            final MceJobRegistry jobRegistry = MceJobRegistry.getInstance(context);
            final MceSdkJob job = getJob(params);
            if(job!=null) {
                // Get id of the job as scheduled from the SDK
                final String jobId = params.getExtras().getString(JOB_ID_EXTRA_KEY);
                Logger.d(TAG, "onStartJob: "+jobId+" "+job.getClass(), "Task");
                // Jobs stored without an id skip both the duplicate and the current-id checks and
                // are not marked started.
                if(jobId!=null) {
                    if(jobRegistry.isDuplicate(context, jobId)) {
                        Logger.d(TAG, "Duplicated job detected. Aborting...", "Task");
                        Logger.jobLog(jobId, params.getJobId(), "onStartJob-duplicated", false);
                        return false;
                    }
                    // The registry keeps one current id per job class name; reportJobFinished
                    // swaps in a new UUID when it reschedules, so an older instance whose id no
                    // longer matches is dropped here with false.
                    String currentJobId = jobRegistry.getJobId(job.getClass().getName());
                    if(!jobId.equals(currentJobId)) {
                        Logger.d(TAG, "Dangling job detected. Aborting... "+jobId+". Current job is "+currentJobId, "Task");
                        Logger.jobLog(jobId, params.getJobId(), "onStartJob-dangling", false);
                        return false;
                    }
                    jobRegistry.jobStarted(jobId);
                }
                final Object parameters = getJobParameters(params);
                // On the inline path the job's own startJob result is returned, so the job decides
                // whether it will finish asynchronously.
                if(!job.isThreaded()) {
                    // Location tasks are verified here only when locations are enabled, with true;
                    // the threaded path always calls with false.
                    if(LocationPreferences.isEnableLocations(context)) {
                        LocationManager.verifyLocationTasks(context, true);
                    }
                    Logger.d(TAG, "Launching job "+job+" ("+jobId+")", "Task");
                    // Records the class's next scheduled time as now plus 2 x 60 x 1000 = 120000
                    // ms.
                    MceJobRegistry.getInstance(context).setScheduledTime(context, job.getClass().getName(), System.currentTimeMillis()+ 2L *60L*1000L);
                    boolean success = job.startJob(context, this, parameters, params, jobId);
                    Logger.jobLog(jobId, params.getJobId(), "onStartJob ("+job.getClass()+")", success);
                    return success;
                } else {
                    Logger.d(TAG, "Launching threaded job "+job+" ("+jobId+")", "Task");
                    // The thread's startJob result is discarded and exceptions are only logged;
                    // the method returns true regardless, so the job is expected to release itself
                    // through reportJobFinished with callJobFinished set.
                    Thread thread = new Thread() {
                        public void run() {
                            try {
                                LocationManager.verifyLocationTasks(context, false);
                                job.startJob(context,MceJobService.this, parameters, params, jobId);
                            } catch (Throwable e) {
                                Logger.e(TAG, "Failed to start job: "+parameters+" ("+jobId+")", e, "Task");
                            }
                        }
                    };
                    thread.start();
                    Logger.jobLog(jobId, params.getJobId(), "onStartJob-threaded ("+job.getClass()+")", true);
                    return true;
                }
            } else {
                // -999 stands in for the system job id in the log when params is null.
                Logger.jobLog("NULL", params!=null?params.getJobId():-999, "onStartJob", false);
                return false;
            }
        } catch (Throwable t) {
            Logger.e(TAG, "Failed start job", t, "Task");
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        try {
            MceSdkJob job = getJob(params);
            if (job != null) {
                String jobID = params.getExtras().getString(JOB_ID_EXTRA_KEY);
                if(jobID!=null) {
                    MceJobRegistry.getInstance(getApplicationContext()).jobFinished(jobID);
                }
                Object parameters = getJobParameters(params);
                Logger.jobLog(jobID, params.getJobId(), "onStopJob", parameters);
                lookForJob("onStop1", getApplicationContext(), jobID, params);
                job.endJob(this, parameters);
                lookForJob("onStop2", getApplicationContext(), jobID, params);
            }
            return false;
        } catch (Throwable t) {
            Logger.e(TAG, "Failed stop job", t, "Task");
            return false;
        }
    }

    /**
     * Diagnostic only: scans all pending jobs for the system id in params and logs the result
     * without changing any state.
     */
    private void lookForJob(String callSource, Context context, String currentJobID, JobParameters params) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        Logger.d(TAG, "Checking info for job "+currentJobID, "Task");
        boolean existentTask = false;
        for(JobInfo info : scheduler.getAllPendingJobs()) {
            if(info.getId()==params.getJobId()){
                existentTask = true;
            }
        }
        Logger.d(TAG, "["+callSource+"] Job "+currentJobID+" ("+params.getJobId()+") is pending? "+existentTask, "Task");
    }

    /**
     * Acts only for a non-null jobId. Rescheduling happens only while jobId is still the class's
     * current id. A non-positive delay falls back to the repeating interval; for example delay 0
     * with an interval of 3600000 reschedules one hour later. replaceId runs before
     * scheduleForLater so that the new job's id already matches the registry when it starts, and
     * the finished id then counts as dangling.
     */
    public void reportJobFinished(JobParameters params, Object jobParameters, MceSdkRepeatingJob sourceJob, String jobId, long delay, boolean callJobFinished) {
        if(jobId!=null) {
            MceJobRegistry jobRegistry = MceJobRegistry.getInstance(getApplicationContext());
            if(jobRegistry!=null) {
                String currentJobId = jobRegistry.getJobId(sourceJob.getClass().getName());
                Logger.d(TAG, "Report job finished: "+jobId+", "+currentJobId+", "+delay, "Task");
                if(jobId.equals(currentJobId)) {
                    if(delay<=0) {
                        delay = sourceJob.getRepeatingInterval(getApplicationContext());
                    }
                    if(delay>0) {
                        String newId = UUID.randomUUID().toString();
                        jobRegistry.replaceId(getApplicationContext(), sourceJob.getClass().getName(),
                                newId);
                        scheduleForLater(getApplicationContext(), sourceJob.getClass(), jobParameters,
                                delay, newId);
                    }
                }
            }
            if(callJobFinished) {
                if(params!=null && params.getExtras()!=null) {
                    String extraJobId = params.getExtras().getString(JOB_ID_EXTRA_KEY);
                    if(!extraJobId.equals(jobId)) {
                        Logger.jobLog(jobId, params.getJobId(), "mismatch", extraJobId+" ("+sourceJob.getClass()+")");
                    }
                }
                Logger.jobLog(jobId, params!=null?params.getJobId():-999, "finished", sourceJob.getClass());
                if(params!=null) {
                    lookForJob("finished1", getApplicationContext(), jobId, params);
                    // needsReschedule is false because the next run was already scheduled by hand
                    // above.
                    jobFinished(params, false);
                    Logger.d(TAG, "After finish "+jobId, "Task");
                    lookForJob("finished2", getApplicationContext(), jobId, params);
                }
            }
            // Clears the running mark whether or not the id matched, so a stale report still ends
            // its own run.
            MceJobRegistry.getInstance(getApplicationContext()).jobFinished(jobId);
        }
    }

    /**
     * A success clears the class's registry entry. On failure, a negative backoff asks the
     * registry: the class's backoff is raised and read, and a positive reading becomes the delay.
     * Otherwise the entry is cleared and there is no retry. A mismatched id changes no registry
     * entry.
     */
    public void reportJobFinished(JobParameters params, Object jobParameters, MceSdkOneTimeJob sourceJob,
                                  String jobId, boolean success, long backoff, boolean callJobFinished) {
        if(jobId!=null) {
            MceJobRegistry jobRegistry = MceJobRegistry.getInstance(getApplicationContext());
            if(jobRegistry!=null) {
                String currentJobId = jobRegistry.getJobId(sourceJob.getClass().getName());
                Logger.d(TAG, "Job finished. Comparing ids: "+currentJobId+", "+jobId+" success is "+success, "Task");
                if(jobId.equals(currentJobId)) {
                    if(!success) {
                        if(backoff<0) {
                            jobRegistry.increaseBackoff(getApplicationContext(), sourceJob.getClass().getName());
                            long backOffMin = jobRegistry.getCurrentBackoff(sourceJob.getClass().getName());
                            if(backOffMin > 0) {
                                jobRegistry.increaseBackoff(getApplicationContext(),
                                        sourceJob.getClass().getName());
                                // backoff is kept in minutes; converted to milliseconds when scheduling
                                backoff = backOffMin;
                            }
                        }
                        // backoff is in minutes; for example 5 gives 5 x 60 x 1000 = 300000 ms. A
                        // backoff of 0 retries at once under a new UUID.
                        if(backoff>=0) {
                            String newId = UUID.randomUUID().toString();
                            jobRegistry.replaceId(getApplicationContext(), sourceJob.getClass().getName(),
                                    newId);
                            scheduleForLater(getApplicationContext(), sourceJob.getClass(), jobParameters,
                                    backoff * 60L * 1000L, newId);
                        } else {
                            jobRegistry.clearEntry(getApplicationContext(), sourceJob.getClass().getName());
                        }
                    } else {
                        jobRegistry.clearEntry(getApplicationContext(), sourceJob.getClass().getName());
                    }
                } else {
                    Logger.d(TAG, "Job id mismatch detected. Ignoring finish report", "Task");
                }
            }
            // With no params, jobFinished cannot be called, so only a noparams log entry is
            // written.
            if(callJobFinished) {
                if(params!=null && params.getExtras()!=null) {
                    String extraJobId = params.getExtras().getString(JOB_ID_EXTRA_KEY);
                    if(!extraJobId.equals(jobId)) {
                        Logger.jobLog(jobId, params.getJobId(), "mismatch", extraJobId+" ("+sourceJob.getClass()+")");
                    }
                    jobFinished(params, false);
                    Logger.jobLog(jobId, params.getJobId(), "finished", sourceJob.getClass());
                } else {
                    Logger.jobLog(jobId, -999, "noparams", sourceJob.getClass());
                }
            }
            // Clears the running mark after any finish report with an id, matched or not.
            MceJobRegistry.getInstance(getApplicationContext()).jobFinished(jobId);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static JobInfo.Builder setPeriodicAndroidNplus(final JobInfo.Builder builder, final long delay) {
        return builder.setPeriodic(delay, 1000);
    }
}
