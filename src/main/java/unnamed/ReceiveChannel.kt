package unnamed

import java.util.concurrent.CancellationException

/**
 * E is out, so this channel can be read as a channel of any supertype.
 */
public interface ReceiveChannel<out E> {
    public fun receive(continuation: xd0): Any?
    public fun poll(): E?
    public fun cancel(cause: CancellationException)
    public fun receiveCatching(): QueryMarker<ChannelResult<E>>
    public operator fun iterator(): ChannelIterator<E>
}
