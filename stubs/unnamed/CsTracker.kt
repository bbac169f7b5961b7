package unnamed

import android.util.Log
import android.view.View

/**
 * Plain stand-in for the screen-analytics SDK's facade: what the screens hand it goes to the
 * Android log.
 */
object CsTracker {
    /** A field whose entries the session analytics follow. */
    @JvmStatic
    fun track(view: View) {
        Log.d("CsTracker", "track view ${view.id}")
    }

    /** A named value attached to the visit, such as the campaign that opened the app. */
    @JvmStatic
    fun setLabel(name: String, value: String) {
        Log.d("CS", "label $name = $value")
    }

    /** The screen that the view shows, as the SDK tracks it. */
    @JvmStatic
    fun log(view: View) {
        Log.d("CS", "screen ${view.javaClass.simpleName}")
    }
}
