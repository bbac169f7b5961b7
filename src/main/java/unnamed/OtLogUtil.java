package unnamed;

/**
 * The error callback of an event sent without one: the runtime reports a failed schedule to it, and
 * the sender asked for no outcome, so nothing is done with it.
 */
public final class OtLogUtil implements ErrorCallback {
    @Override
    public void onError(Exception exception) {
    }
}
