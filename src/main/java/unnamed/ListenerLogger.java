package unnamed;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The app-update library's logger: a tag that each message that it formats begins with.
 */
public final class ListenerLogger {
    public final String tag;

    public ListenerLogger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String format, Object[] args) {
        String message = format;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                message = format;
            }
        }
        return tag + " : " + message;
    }
}
