/*
 * Runnable that walks the response listeners and, for each listener, logs an exception message
 * carrying the held event's id.
 */
package unnamed

import com.adobe.marketing.mobile.Event

class ResponseListenerNotifier(
    responseListeners: ArrayList<CustomFontFamily>,
    private val event: EventHolder
) : Runnable {

    private val responseListeners: Collection<CustomFontFamily> = responseListeners

    override fun run() {
        for (listener in responseListeners) {
            // The cast sits outside the try, so a value that is not an Event throws and ends the
            // loop.
            val responseEvent = event.value as Event
            try {
                throw NullPointerException()
            } catch (ex: Exception) {
                Logger6.log(
                    "MobileCore",
                    "ResponseListenerContainer",
                    "Exception thrown for EventId " + responseEvent.b + ". " + ex
                )
            }
        }
    }
}
