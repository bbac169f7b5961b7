/*
 * Adds each received event to the given NodeStack and always returns true.
 */
package unnamed

class EventForwarder(
        val channel: NodeStack<EventSource.Event>
) : Function1<EventSource.Event, Boolean> {
    override fun invoke(e: EventSource.Event): Boolean {
        channel.add(e)
        return true
    }
}
