package app.job;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Hosts the wallet SDK's scheduled lifecycle work.
 */
public final class JobHost {
    public static class LifecycleWorker extends Worker {
        public LifecycleWorker(Context context, WorkerParameters workerParameters) {
            super(context, workerParameters);
        }

        @Override
        public ListenableWorker.Result doWork() {
            return ListenableWorker.Result.success();
        }
    }
}
