/*
 * Final WorkManager worker that inherits all its work from JobHost.LifecycleWorker.
 */
package fr.welvivik.exposed;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.job.JobHost;

public final class WelvivikLifecycleJobService
  extends JobHost.LifecycleWorker
{
  /**
   * Has the Context and WorkerParameters signature that WorkManager's default factory calls
   * reflectively.
   */
  public WelvivikLifecycleJobService(Context paramContext, WorkerParameters paramWorkerParameters)
  {
    super(paramContext, paramWorkerParameters);
  }
}
