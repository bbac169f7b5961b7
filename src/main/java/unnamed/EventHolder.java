package unnamed;

/** A mutable cell that a callback and its caller share, such as a pending cancel action. */
public final class EventHolder {
    public Object value;
}
