/*
 * Listener whose handleEvent is empty, so every delivered event is discarded.
 */
package unnamed

class ListenerAdapter : EventData.AbstractEventData4(), EventListener2 {
    override fun handleEvent(e: Event?) {
    }
}
