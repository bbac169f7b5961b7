package unnamed;

/**
 * An optional value of the screen-analytics SDK: EMPTY holds nothing, any other holds its value.
 */
public final class EventWrapper2<T> {
    public static final EventWrapper2 EMPTY = new EventWrapper2<>(null, null);

    public final T value;

    public EventWrapper2(T value, Object unused) {
        this.value = value;
    }

    public final boolean isPresent() {
        return value != null;
    }

    public final T getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return value == null ? "EventWrapper2.EMPTY" : "EventWrapper2(" + value + ")";
    }
}
