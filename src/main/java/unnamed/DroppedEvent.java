package unnamed;

/** Events that the transport event store dropped, counted by log source and reason. */
public final class DroppedEvent {
    private DroppedEvent() {
    }

    /** Why events were dropped; number is the code kept in the store's log_event_dropped table. */
    public enum Reason {
        CACHE_FULL(2),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5);

        public final int number;

        Reason(int number) {
            this.number = number;
        }
    }
}
