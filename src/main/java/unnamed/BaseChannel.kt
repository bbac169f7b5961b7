package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel as CoroutineChannel

/**
 * kotlinx-coroutines' buffered channel (the jar keeps its own internal): a channel of the given capacity that
 * suspends its senders when full, over the jar's channel of that capacity.
 */
open class BaseChannel<E> internal constructor(delegate: CoroutineChannel<E>) : CoroutineChannel<E> by delegate {
    constructor(capacity: Int, onUndeliveredElement: ((E) -> Unit)?) :
        this(CoroutineChannel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement))
}
