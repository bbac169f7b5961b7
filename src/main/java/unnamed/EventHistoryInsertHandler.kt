/*
 * Result handler for inserting an event into the event history; a false result logs an error
 * naming the held event's b value.
 */
package unnamed

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventHistoryResultHandler

class EventHistoryInsertHandler<T>(@JvmField val eventHolder: kotlin.jvm.internal.Ref.ObjectRef<*>) : EventHistoryResultHandler {
    override fun a(inserted: Any?) {
        // The result is cast to Boolean, so a null or non-Boolean value throws.
        if (inserted as Boolean) return
        MobileCoreLog.error(
            "MobileCore",
            "EventHub",
            "Failed to insert Event(" +
                (eventHolder.element as Event).b +
                ") into EventHistory database"
        )
    }
}
