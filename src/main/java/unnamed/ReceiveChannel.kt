/*
 * Declares the receive side of a channel, where receive takes its continuation explicitly and
 * returns Any?, alongside polling, cancelling, a select clause and iteration.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.selects.SelectClause1

public interface ReceiveChannel<out E> {
    public fun receive(continuation: Continuation<E>): Any?
    public fun poll(): E?
    public fun cancel(cause: CancellationException)
    public fun receiveCatching(): SelectClause1<ChannelResult<E>>
    public operator fun iterator(): ChannelIterator<E>
}
