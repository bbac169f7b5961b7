package unnamed;

/** A transport event's priority as the store's integer column keeps it (its rank: DEFAULT 0). */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
