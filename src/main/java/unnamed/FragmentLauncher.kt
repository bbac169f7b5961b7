package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** The consent SDK's dialog helpers: shows a screen under a tag, and tells whether one is shown. */
object FragmentLauncher {
    fun show(fragment: DialogFragment, activity: FragmentActivity, tag: String) {
        fragment.show(activity.supportFragmentManager, tag)
    }

    fun isShowing(activity: FragmentActivity, tag: String): Boolean =
        activity.supportFragmentManager.findFragmentByTag(tag) != null
}
