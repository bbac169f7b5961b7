package unnamed;

/**
 * The work initializer's start (kind 2, the one that the runtime hands its executor): while the store
 * is held, it schedules the upload of every context that has events waiting.
 */
public final class ExecutorTask implements Runnable {
    public final Object target;
    public final int kind;

    public ExecutorTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ExecutorBundle bundle = (ExecutorBundle) target;
        bundle.settings.run(() -> {
            for (ConverterPool context : bundle.store.getAllContexts()) {
                ((DataStore) bundle.logger).schedule(context, 1);
            }
            return null;
        });
    }
}
