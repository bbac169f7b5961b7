/*
 * Listener contract that adds a dismissal callback to the ListenerHost listener type.
 */
package unnamed

interface AuthenticationCallback2 : ListenerHost.Listener {
    fun onDismissed()
}
