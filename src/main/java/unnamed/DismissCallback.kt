/*
 * Adds a single no-argument callback, onDismissed, to Listener.
 */
package unnamed

interface DismissCallback : Listener {
    fun onDismissed()
}
