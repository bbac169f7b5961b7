package unnamed;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * WorkManager's foreground updater, written from ForegroundWorkerTask: the work specs, the processor that moves a
 * work to the foreground, and the executor that runs the request.
 */
public final class ForegroundWorkerOwner {
    public final WorkSpecDao workDao;
    public final androidx.work.impl.Processor taskExecutor;
    private final Executor executor;

    public ForegroundWorkerOwner(WorkSpecDao workDao, androidx.work.impl.Processor taskExecutor, Executor executor) {
        this.workDao = workDao;
        this.taskExecutor = taskExecutor;
        this.executor = executor;
    }

    /** Asks that the work of this id run in the foreground; the future completes when the service is started. */
    public SettableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        SettableFuture<Void> future = new SettableFuture<>();
        executor.execute(new ForegroundWorkerTask(this, future, id, foregroundInfo, context));
        return future;
    }
}
