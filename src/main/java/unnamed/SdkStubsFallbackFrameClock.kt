/*
 * Frame-clock fallback that waits 16 ms on the main dispatcher, then calls onFrame with the
 * current System.nanoTime.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object SdkStubsFallbackFrameClock : TickMapperElement {
    override suspend fun <R> mapLatestLong(onFrame: (Long) -> R): R {
        return withContext(Dispatchers.Main) {
            delay(16L)
            val nanos = System.nanoTime()
            onFrame.invoke(nanos)
        }
    }
}
