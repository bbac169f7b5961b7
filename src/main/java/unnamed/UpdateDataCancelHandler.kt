package unnamed

import java.util.concurrent.CancellationException

/**
 * Only Update messages carry a deferred. Without a cause, waiting callers still get a
 * CancellationException rather than waiting forever.
 */
val UpdateDataCancelHandler =
    { msg: DataStoreEngine.DataStoreMessage, cause: Throwable? ->
        if (msg is DataStoreEngine.DataStoreMessage.Update<*>) {
            msg.deferred.completeExceptionally(
                cause
                    ?: CancellationException(
                        "DataStore scope was cancelled before updateData could complete"
                    )
            )
        }
    }
