package unnamed;

/**
 * The first step of the session tracker's pipeline: events go on only while tracking is enabled
 * in the SDK's preferences.
 */
public final class EventCallback implements ValueFilter<Object> {
    public final SessionTracker tracker;

    public EventCallback(SessionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final boolean apply(Object value) {
        return tracker.preferences.getBoolean(PreferenceKey.TRACKING_ENABLE, false);
    }
}
