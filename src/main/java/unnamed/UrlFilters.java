package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.List;

/** The network capture's URL filters: none by default, and the log of the URLs it cannot parse. */
public final class UrlFilters {
    public static final List<String> DEFAULT_FILTERS = Collections.emptyList();
    public static final FilterLogger LOGGER = new FilterLogger("UrlFilters");

    private UrlFilters() {
    }

    /** Logs a failure with its formatted message. */
    public static final class FilterLogger {
        public final String tag;

        public FilterLogger(String tag) {
            this.tag = tag;
        }

        public void log(Throwable error, String message, Object... args) {
            Log.w(tag, String.format(message, args), error);
        }
    }
}
