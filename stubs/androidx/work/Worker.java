// Stand-in for androidx.work.Worker (WorkManager): work done synchronously on a background thread.
package androidx.work;

import android.content.Context;

import unnamed.PendingResult;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract ListenableWorker.Result doWork();

    /** Runs doWork on the background executor. */
    @Override
    public final PendingResult<Result> startWork() {
        PendingResult<Result> result = new PendingResult<>();
        getBackgroundExecutor().execute(() -> {
            try {
                result.complete(doWork());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result;
    }
}
