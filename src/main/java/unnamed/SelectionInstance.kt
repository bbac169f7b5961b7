package unnamed

import kotlin.coroutines.CoroutineContext

/** A select clause's instance (kotlinx-coroutines' copy): the context that the selecting coroutine runs in. */
interface SelectionInstance<R> {
    val context: CoroutineContext
}
