package unnamed

import android.app.Activity
import android.widget.Toast

/**
 * Messages that a screen shows over its activity.
 */
object ActivityUtils {
    /**
     * Shows [message], or the generic error message when it is null.
     */
    @JvmStatic
    fun showErrorSnackbar(activity: Activity, message: String?) {
        Toast.makeText(activity, message ?: activity.getString(R.string.loading_layout_error), Toast.LENGTH_LONG).show()
    }
}
