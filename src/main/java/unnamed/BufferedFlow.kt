/*
 * A Flow that can return a buffered version of itself with a given context, capacity and overflow
 * policy; the defaults are an empty context, -3 and SUSPEND.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

interface BufferedFlow<out T> : Flow<T> {
    fun buffer(
        context: CoroutineContext = EmptyContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T>
}
