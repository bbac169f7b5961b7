package unnamed;

/**
 * How many transport events one batch of the event store holds at most.
 */
public final class BatchLimits {
    public final int limit;

    public BatchLimits(int limit) {
        this.limit = limit;
    }

    public final int limit() {
        return limit;
    }
}
