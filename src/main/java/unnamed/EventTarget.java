package unnamed;

/** Where analytics events are aimed: the prefix that the paths of its targets begin with. */
public final class EventTarget {
    public final String prefix;

    public EventTarget(String prefix) {
        this.prefix = prefix;
    }
}
