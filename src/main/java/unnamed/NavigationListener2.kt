package unnamed

/**
 * Adds a completion callback to the callbacks inherited from Listener.
 */
interface NavigationListener2: Listener {
    fun onFinished()
}
