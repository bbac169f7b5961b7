package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import fr.melvania.android.ui.AppActivity

/**
 * Hears each screen that the home activity's navigation host attaches, and logs it.
 */
class ChildFragmentAttachListener(private val activity: AppActivity) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        Logger.debug("${activity.javaClass.simpleName} shows ${fragment.javaClass.simpleName}")
    }
}
