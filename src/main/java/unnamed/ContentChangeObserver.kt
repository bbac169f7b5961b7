/*
 * Turns content change notifications, delivered on the given handler, into a Unit pushed to a
 * consumer.
 */
package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

class ContentChangeObserver(
    changes: ValueConsumer<Unit>
,   handler: Handler
): ContentObserver(handler) {

        val changes: ValueConsumer<Unit> = changes

        override fun onChange(
            selfChange: Boolean

        ,   uri: Uri?
        ) {
            // Both selfChange and the uri are dropped, so every notification counts the same.
            changes.accept(Unit)
        }
}
