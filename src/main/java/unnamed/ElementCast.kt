package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** Narrows an element to [CoroutineDispatcher], or yields null when it is of another type. */
val castElementOrNull: (CoroutineContext.Element) -> CoroutineDispatcher? = { it as? CoroutineDispatcher }
