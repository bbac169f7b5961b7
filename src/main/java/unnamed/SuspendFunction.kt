package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A paging snapshot's fetch over keys K and values V: its load states ([PageFetchState]), which
 * [PageFetchStateHolder]'s mutex guards.
 */
class SuspendFunction<K : Any, V : Any>(@JvmField val stateHolder: PageFetchStateHolder)

/** A fetch's state and the lock that guards it. */
class PageFetchStateHolder(@JvmField val state: PageFetchState) {
    @JvmField
    val mutex: Mutex = Mutex()
}

/** A fetch's state: the load states of the source's three loads. */
class PageFetchState {
    internal val sourceLoadStates = LoadStateHolder()
}

/** What a page event flow sends. */
sealed class PagingEvent {
    /** The load states changed: the source's, and the remote mediator's (null when there is none). */
    data class LoadStatesChanged(val source: LoadStateSet, val mediator: LoadStateSet?) : PagingEvent()
}
