package unnamed;

import android.util.Log;

/**
 * The screen-analytics SDK's log output: each call goes to android.util.Log under the given tag and
 * returns what Log returns.
 */
public final class Logging {
    public enum LogType { PUBLIC, INFO, VERBOSE }

    public static Logger create(LogType type) {
        return new Logger(type);
    }

    public static final class Logger {
        public final LogType type;

        public Logger(LogType type) {
            this.type = type;
        }

        public Integer log(String tag, String message) {
            return Log.i(tag, message);
        }

        public Integer formatted(String tag, String message) {
            return Log.i(tag, message);
        }

        public Integer debug(String tag, String message) {
            return Log.d(tag, message);
        }

        public Integer info(String tag, String message) {
            return Log.i(tag, message);
        }

        public Integer trace(String tag, String message) {
            return Log.v(tag, message);
        }

        public Integer warning(String tag, String message, Throwable t) {
            return Log.w(tag, message, t);
        }

        public Integer error(String tag, String message, Throwable t) {
            return Log.e(tag, message, t);
        }

        public Integer exception(String tag, String message, Exception e) {
            return Log.e(tag, message, e);
        }
    }
}
