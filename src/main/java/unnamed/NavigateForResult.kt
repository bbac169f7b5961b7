package unnamed

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.d

/** Navigates, and gives the result that the next screen leaves under key for the screen left. */
@Suppress("UNCHECKED_CAST")
fun <T> d.navigateForResult(key: String, directions: NavDirections): LiveData<T> =
    NavigationHelper.navigateForResultWithArgs(this, key, directions) as LiveData<T>
