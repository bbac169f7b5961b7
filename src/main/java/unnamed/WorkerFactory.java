package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** Builds a new ExecutorBundle (the runtime's work initializer) on each get. */
public final class WorkerFactory implements TypedProvider2<ExecutorBundle> {
    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> storeProvider;
    public final Provider<Logger5> schedulerProvider;
    public final Provider<TaskRunner2> guardProvider;

    public WorkerFactory(Provider executorProvider, Provider storeProvider, DataStoreFactory2 schedulerProvider, Provider guardProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public ExecutorBundle get() {
        return new ExecutorBundle(executorProvider.get(), storeProvider.get(), schedulerProvider.get(), guardProvider.get());
    }
}
