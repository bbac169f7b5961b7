/*
 * Listener contract that adds one callback, which receives a possibly null Event.
 */
package unnamed

interface EventListener2 : BaseListener {
    fun handleEvent(event: Event?)
}
