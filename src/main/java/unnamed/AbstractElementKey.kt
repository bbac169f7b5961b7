package unnamed

import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.CoroutineContext.Element as UoEvent

/**
 * Base class for keys of elements whose types derive from [B].
 */
abstract class AbstractElementKey<B : UoEvent, E : B>(
    baseKey: Key<B>,
    internal val safeCast: (UoEvent) -> E?
) : Key<E> {
    /**
     * The topmost base key; a key that is itself an element key is unwrapped to its own base key
     */
    internal val baseKey: Key<*> = when (baseKey) {
        is AbstractElementKey<*, *> -> baseKey.baseKey
        else -> baseKey
    }
}
