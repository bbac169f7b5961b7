/*
 * Listener contract that adds a single onFinished notification to Element.Listener.
 */
package unnamed

interface CancelableCallback : Element.Listener {
    fun onFinished()
}
