package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * An actor: the messages queued on its channel, how many of them are still to be consumed, the
 * consumer that takes each and the scope that it runs in.
 */
class SimpleActor<T : Any>(val scope: CoroutineScope, val consumer: suspend (T) -> Unit) {
    val channel = Channel<T>(Channel.UNLIMITED)
    val count = AtomicInteger(0)
}
