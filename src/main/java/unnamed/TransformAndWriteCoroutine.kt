package unnamed

import kotlinx.coroutines.CoroutineScope

/** Builds the block that computes the new data by applying [transform] to [curData]. */
internal fun <T> transformAndWrite(
        transform: suspend (T) -> T,
        curData: T
    ): suspend CoroutineScope.() -> T = {
        transform(curData)
    }
