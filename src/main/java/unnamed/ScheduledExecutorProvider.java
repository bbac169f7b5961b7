package unnamed;

import com.google.firebase.inject.Provider;

import java.util.concurrent.Executors;

/**
 * Provider that creates a new single-thread scheduled executor on every get() call, so no two
 * callers share one.
 */
public final class ScheduledExecutorProvider implements Provider {

    @Override
    public final Object get() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
