/*
 * Deletes the given events from the bundle's event store, then records the next call time for the
 * converter pool as the wall clock's current time plus delay. It returns null.
 */
package unnamed;

public final class DelayedWriteTask implements TaskRunner2.Task2 {
    public final ServiceBundle scheduler;
    public final Iterable events;
    public final ConverterPool request;
    public final long delay;

    public DelayedWriteTask(ServiceBundle scheduler, Iterable events, ConverterPool converterPool, long delay) {
        this.scheduler = scheduler;
        this.events = events;
        this.request = converterPool;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        ServiceBundle eventStore2 = this.scheduler;
        EventStore eventStore = eventStore2.eventStore;
        eventStore.deleteEvents(this.events);
        eventStore.recordNextCallTime(eventStore2.wallClock.now() + this.delay, this.request);
        return null;
    }
}
