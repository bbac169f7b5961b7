package unnamed

/**
 * Opens [directions] and gives the result that the opened screen leaves under [key].
 */
fun androidx.navigation.d.navigateWithResult(key: String, directions: androidx.navigation.NavDirections): androidx.lifecycle.LiveData<Any?> =
    navigateForResult(key, directions)
