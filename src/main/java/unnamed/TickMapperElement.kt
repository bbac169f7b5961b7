/*
 * Coroutine context element, looked up with context[TickMapperElement.Key2], that offers a
 * suspending mapLatestLong returning the block's result. DEFAULT_VALUE is 0.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface TickMapperElement : CoroutineContext.Element {
    suspend fun <R> mapLatestLong(block: (Long) -> R): R
    object Key2 : CoroutineContext.Key<TickMapperElement>

    override val key: CoroutineContext.Key<*>
        get() = Key2

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
