// Stand-in for the push SDK's job (not carried): what MceJobService starts and stops, made by its class
// name with no arguments; a threaded job runs off the main thread.
package co.ralbevio.mobile.push.sdk.job;

import android.app.job.JobParameters;
import android.content.Context;

public interface MceSdkJob<T> {
    boolean isThreaded();

    boolean startJob(Context context, MceJobService jobService, T parameters, JobParameters jobParameters, String jobId);

    void endJob(MceJobService jobService, T parameters);
}
