package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The screen-analytics SDK's public log and data-collection status: the status follows the
 * "optout_data_collection" flag that opting in and out write to the "cs_app" preferences.
 */
public final class CsLogger {
    public static final TaggedLogger logger = new TaggedLogger("CsLogger");

    /** "UNKNOWN" until the user opts in or out (or while the SDK has no application), then "OPT_IN" or "OPT_OUT". */
    public static String status() {
        Application application = SdkFacade.application;
        if (application == null) {
            return "UNKNOWN";
        }
        SharedPreferences preferences = application.getSharedPreferences("cs_app", 0);
        if (!preferences.contains("optout_data_collection")) {
            return "UNKNOWN";
        }
        return preferences.getBoolean("optout_data_collection", false) ? "OPT_OUT" : "OPT_IN";
    }

    public static void log(String message) {
        logger.logAndReturn(message);
    }
}
