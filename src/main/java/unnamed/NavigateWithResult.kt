package unnamed

/**
 * Hands [result] back to the previous screen under [key] (its back stack entry's saved state) and
 * returns to it.
 */
fun androidx.navigation.d.navigateWithResult(key: String, result: Any): Boolean {
    previousBackStackEntry?.savedStateHandle?.set(key, result)
    return popBackStack()
}
