/*
 * Fails the acknowledgement of a pending DataStore Update message when its scope is cancelled,
 * using the given cause or else a new CancellationException; other messages are ignored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.datastore.core.Message
import java.util.concurrent.CancellationException

internal val UpdateDataCancelHandler =
    { msg: Message<*>, cause: Throwable? ->
        if (msg is Message.Update<*>) {
            msg.ack.completeExceptionally(
                cause
                    ?: CancellationException(
                        "DataStore scope was cancelled before updateData could complete"
                    )
            )
        }
    }
