// Stand-in for the consent SDK's error log helper: the message, the error's own message after it, to the SDK's log.
package unnamed;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logWithMessage(Exception e, StringBuilder message, int level, String tag) {
        message.append(e.getMessage());
        OTLogger.a(level, tag, message.toString());
    }
}
