/*
 * Shared constants: an initial start time and a no-op navigation handler.
 */
package unnamed

object AppConstants {
    @JvmField val startTime = LongValues.initial()
    @JvmField val navigationHandler: (BiometricNavigationDirection) -> Unit = {}
}
