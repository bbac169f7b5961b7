package unnamed

import androidx.navigation.NavBackStackEntryState

/** Sets both flags and passes the entry on to the navigation controller. */
class BackStackEntryHandler(
    val mGraphPopped: b75,
    val mNeedToSave: b75,
    val mNavController: androidx.navigation.d,
    val mShouldSave: Boolean,
    val mEntryState: sl<NavBackStackEntryState>
) : (androidx.navigation.c) -> Unit {
    override fun invoke(entry: androidx.navigation.c) {
        // Both flags are set before w runs, so they already read true during that call.
        mGraphPopped.a = true
        mNeedToSave.a = true
        mNavController.w(entry, mShouldSave, mEntryState)
    }
}
