package unnamed;

/**
 * A step of the session tracker's pipeline after the session start: while the user has asked to
 * be forgotten (FORGET_ME, cleared when a new session starts) the event is dropped.
 */
public final class ActionHandler implements Mapper<Object, Object> {
    public final SessionTracker tracker;

    public ActionHandler(SessionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final Object apply(Object builder) {
        return tracker.preferences.getBoolean(PreferenceKey.FORGET_ME, false) ? EventWrapper2.EMPTY : builder;
    }
}
