// Stand-in for AndroidX WorkManager's WorkManager (the carried consent SDK names it WorkProcessor): runs each
// queued work's worker on one background thread, waits for a network when the work's constraints ask for one,
// and runs the work again after its backoff when the worker asks for a retry.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkProcessor {
    private static WorkProcessor instance;

    private final Context context;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Map<Class<?>, Future<?>> pending = new HashMap<>();
    /** The works' database, the processor of the running works, and the schedulers that hold works. */
    public final WorkDatabase workDatabase = new WorkDatabase();
    public final Processor2 processor = new Processor2();
    public final List<WorkScheduler> schedulers = new ArrayList<>();

    private WorkProcessor(Context context) {
        this.context = context;
    }

    public static synchronized WorkProcessor getInstance(Context context) {
        if (instance == null) {
            instance = new WorkProcessor(context.getApplicationContext());
        }
        return instance;
    }

    /** Queues the works under the policy once the returned operation is started. */
    public Operation enqueue(WorkConflictPolicy policy, List<? extends BaseWorkRequest> requests) {
        return new Operation(policy, requests);
    }

    public void enqueue(BaseWorkRequest request) {
        schedule(request, 0L, 0);
    }

    public final class Operation {
        private final WorkConflictPolicy policy;
        private final List<? extends BaseWorkRequest> requests;

        Operation(WorkConflictPolicy policy, List<? extends BaseWorkRequest> requests) {
            this.policy = policy;
            this.requests = requests;
        }

        public void start() {
            for (BaseWorkRequest request : requests) {
                Future<?> previous;
                synchronized (WorkProcessor.this) {
                    previous = pending.get(request.workSpec.workerClass);
                }
                if (previous != null && !previous.isDone()) {
                    if (policy == WorkConflictPolicy.KEEP) {
                        continue;
                    }
                    if (policy == WorkConflictPolicy.REPLACE) {
                        previous.cancel(false);
                    }
                }
                enqueue(request);
            }
        }
    }

    private synchronized void schedule(BaseWorkRequest request, long delayMillis, int attempt) {
        pending.put(request.workSpec.workerClass,
                executor.schedule(() -> run(request, attempt), delayMillis, TimeUnit.MILLISECONDS));
    }

    private void run(BaseWorkRequest request, int attempt) {
        BaseWorkRequest.Spec spec = request.workSpec;
        ListenableWorker.Result result;
        if (spec.constraints.requiredNetworkType == RequiredNetworkType.CONNECTED && !isConnected()) {
            result = ListenableWorker.Result.retry();
        } else {
            try {
                Worker worker = (Worker) spec.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(spec.input));
                result = worker.doWork();
            } catch (ReflectiveOperationException e) {
                result = ListenableWorker.Result.failure();
            }
        }
        if (result instanceof ListenableWorker.Result.Retry) {
            long delay = spec.backoffPolicy == EasingType.LINEAR
                    ? spec.backoffDelayMillis * (attempt + 1)
                    : spec.backoffDelayMillis << Math.min(attempt, 16);
            schedule(request, delay, attempt + 1);
        }
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
