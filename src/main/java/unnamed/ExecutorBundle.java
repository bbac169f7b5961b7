/*
 * Groups an Executor, an EventStore, a Logger5 and a TaskRunner2 into one object that Dagger
 * builds through the @Inject constructor, exposing each as a final public field.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class ExecutorBundle {

    public final Executor executor;
    public final EventStore store;
    public final Logger5 logger;
    public final TaskRunner2 settings;

    @Inject
    public ExecutorBundle(
            Executor executor,
            EventStore store,
            Logger5 logger,
            TaskRunner2 settings
    ) {
        this.executor = executor;
        this.store = store;
        this.logger = logger;
        this.settings = settings;
    }

}
