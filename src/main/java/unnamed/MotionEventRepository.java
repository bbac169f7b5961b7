package unnamed;

/** The touch event waiting to be processed, wrapped: EventWrapper2.EMPTY when there is none. */
public final class MotionEventRepository {
    public volatile Object mutableEvent = EventWrapper2.EMPTY;
}
