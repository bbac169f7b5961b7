package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel as CoroutineChannel

/** kotlinx-coroutines' channel that drops the oldest or the newest element when full, over the jar's own. */
class ConflatedBufferedChannel<E>(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((E) -> Unit)?) :
    BaseChannel<E>(CoroutineChannel(capacity, onBufferOverflow, onUndeliveredElement))
