package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class OkFactory implements TypedProvider2 {
    public final Provider<Executor> executorProvider;
    public final Provider<ContextBoundService> backendStoreProvider;
    public final Provider<TaskRunner2> taskRunnerProvider;
    public final Provider<Logger5> loggerProvider;
    public final Provider<EventStore> eventStoreProvider;

    public OkFactory(Provider executorProvider, Provider backendStoreProvider, DataStoreFactory2 loggerProvider, Provider eventStoreProvider, Provider taskRunnerProvider) {
        this.executorProvider = executorProvider;
        this.backendStoreProvider = backendStoreProvider;
        this.loggerProvider = loggerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        ContextBoundService backendStore = this.backendStoreProvider.get();
        Logger5 logger5 = this.loggerProvider.get();
        EventStore eventStore = this.eventStoreProvider.get();
        TaskRunner2 taskRunner2 = this.taskRunnerProvider.get();
        return new AsyncEventDispatcher(executor, backendStore, logger5, eventStore, taskRunner2);
    }
}
