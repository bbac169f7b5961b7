/*
 * Records, through two boolean refs that the creator can also hold, that an entry reached this
 * callback, then passes the entry, the save flag and the saved-state deque on to mNavController.w.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

/** Sets both flags and passes the entry on to the navigation controller. */
class BackStackEntryHandler(
    val mGraphPopped: Ref.BooleanRef,
    val mNeedToSave: Ref.BooleanRef,
    val mNavController: NavController,
    val mShouldSave: Boolean,
    val mEntryState: ArrayDeque<NavBackStackEntryState>
) : (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) {
        // Both flags are set before the call to w, so they already read true if that call throws.
        mGraphPopped.element = true
        mNeedToSave.element = true
        mNavController.w(entry, mShouldSave, mEntryState)
    }
}
