/*
 * Returns true when the held event's g is null and ignores the subscription; a held value that is
 * not an Event makes the cast throw.
 */
package unnamed

import com.adobe.marketing.mobile.Event

class NullDataEventFilter(val eventHolder: EventHolder) : UnaryFunction<EventSubscription, Boolean> {
    override fun invoke(subscription: EventSubscription): Boolean {
        val event = eventHolder.value as Event
        return event.g == null
    }
}
