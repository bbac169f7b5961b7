package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The tracking of the screen that holds this view: its fragment when that fragment tracks (a TrackingHost),
 * else its activity when that one does; null when neither tracks.
 */
fun ViewGroup.findAnalytics(): TrackingHost? {
    val fragment: Fragment? = try {
        FragmentManager.findFragment(this)
    } catch (e: IllegalStateException) {
        null
    }
    return fragment as? TrackingHost ?: context as? TrackingHost
}
