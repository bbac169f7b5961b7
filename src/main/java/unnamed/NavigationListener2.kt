package unnamed

/**
 * Adds a completion callback to the callbacks inherited from Element.Listener.
 */
interface NavigationListener2: Element.Listener {
    fun onFinished()
}
