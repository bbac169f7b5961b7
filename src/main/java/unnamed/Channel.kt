/*
 * Picks a channel implementation from a capacity code and an overflow policy: a SUSPEND policy
 * gets a plain BaseChannel of that size, and any other policy gets a ConflatedBufferedChannel.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

/**
 * Capacities 0 and -2 with a non-SUSPEND policy fall back to a buffer of one, so ReceiveChan(0,
 * DROP_LATEST) holds one element.
 */
fun ReceiveChan(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): BaseChannel<Any?> = when (capacity) {
    0 -> {
        if (onBufferOverflow == BufferOverflow.SUSPEND)
            BaseChannel(0, null)
        else
            ConflatedBufferedChannel(1, onBufferOverflow, null)
    }
    -1 -> {
        // -1 always drops the oldest element with a buffer of one, so any other explicit policy is
        // rejected with IllegalArgumentException.
        require(
            onBufferOverflow == BufferOverflow.SUSPEND
        ) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
        ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
    }
    Int.MAX_VALUE -> BaseChannel(Int.MAX_VALUE, null) // ignores onBufferOverflow
    -2 -> { // uses default capacity with SUSPEND
        if (onBufferOverflow == BufferOverflow.SUSPEND)
            BaseChannel(Channel.CHANNEL_DEFAULT_CAPACITY, null)
        else
            ConflatedBufferedChannel(1, onBufferOverflow, null)
    }
    else -> {
        if (onBufferOverflow == BufferOverflow.SUSPEND)
            BaseChannel(capacity, null)
        else
            ConflatedBufferedChannel(capacity, onBufferOverflow, null)
    }
}
