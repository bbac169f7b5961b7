package unnamed;

/**
 * The error callback of an event sent without one: the runtime reports a failed schedule to it, and
 * the sender asked for no outcome, so nothing is done with it.
 */
public final class OtLogUtil implements ErrorCallback {
    /** The consent SDK's log of an exception: the message, the exception's, at the level, under the tag. */
    public static void logException(Exception e, StringBuilder message, int level, String tag) {
        message.append(e.getMessage());
        com.lansano.otpublishers.headless.Internal.Log.OTLogger.a(level, tag, message.toString());
    }

    @Override
    public void onError(Exception exception) {
    }
}
