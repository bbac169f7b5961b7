package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The event transport's uploader: what it sends stored events with (the backends, the store, the
 * work scheduler, its executor and the store's guard, the clocks and the health counters).
 */
public final class ServiceBundle {
    public final Context context;
    public final ContextBoundService backendRegistry;
    public final EventStore eventStore;
    public final Logger5 workScheduler;
    public final Executor executor;
    public final TaskRunner2 guard;
    public final Clock wallClock;
    public final Clock uptimeClock;
    public final MetricsStore metricsStore;

    public ServiceBundle(Context context, ContextBoundService backendRegistry, EventStore eventStore, Logger5 workScheduler,
                         Executor executor, TaskRunner2 guard, Clock wallClock, Clock uptimeClock, MetricsStore metricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.metricsStore = metricsStore;
    }
}
