package unnamed;

/**
 * Schedules one event on the dispatcher's executor: its backend decorates it, then, while the store
 * is held, the event is kept and an upload of its context scheduled. The callback gets null once it
 * is scheduled, or the failure.
 */
public final class DispatchTask implements Runnable {
    public final AsyncEventDispatcher dispatcher;
    public final ConverterPool transportContext;
    public final ErrorCallback callback;
    public final ResponseModel event;

    public DispatchTask(AsyncEventDispatcher dispatcher, ConverterPool transportContext, ErrorCallback callback, ResponseModel event) {
        this.dispatcher = dispatcher;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        try {
            ResultMapper backend = dispatcher.eventStore.get(transportContext.backendName);
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", transportContext.backendName);
                AsyncEventDispatcher.logger.warning(message);
                callback.onError(new IllegalArgumentException(message));
                return;
            }
            EventPayload decorated = (EventPayload) backend.mapSource((EventPayload) event);
            dispatcher.preferences.run(() -> {
                dispatcher.monitor.persist(transportContext, decorated);
                ((DataStore) dispatcher.transport).schedule(transportContext, 1);
                return null;
            });
            callback.onError(null);
        } catch (Exception e) {
            AsyncEventDispatcher.logger.warning("Error scheduling event " + e.getMessage());
            callback.onError(e);
        }
    }
}
