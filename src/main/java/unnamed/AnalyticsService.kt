// cycle: kt-ui
package unnamed

import android.content.Context

/**
 * Values as the analytics trackers receive them.
 */
object AnalyticsService {
    /**
     * "oui" or "non"; an unknown value is sent as an empty text.
     */
    @JvmStatic
    fun formatBoolean(context: Context, value: Boolean?): String = when (value) {
        true -> context.getString(R.string.analytics_yes)
        false -> context.getString(R.string.analytics_no)
        null -> ""
    }

    /**
     * True while a session is open: from the creation of the session's screen (AppActivity) until
     * it navigates back to the login.
     */
    @JvmStatic
    var loggedIn: Boolean = false

    @JvmStatic
    fun isLoggedIn(): Boolean = loggedIn
}
