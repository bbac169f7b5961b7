// Stand-in for androidx.work.WorkerParameters (WorkManager): what a worker is created with (its id, input data and background executor).
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerParameters {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private final Data inputData;
    private final UUID id = UUID.randomUUID();

    public WorkerParameters() {
        this(new Data());
    }

    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }

    public Data getInputData() {
        return inputData;
    }

    public UUID getId() {
        return id;
    }

    /** Where the worker runs its work: a shared pool. */
    public Executor getBackgroundExecutor() {
        return BACKGROUND;
    }
}
