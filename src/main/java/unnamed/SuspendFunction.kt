package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex

/**
 * A paging snapshot's fetch over keys K and values V: its load states ([PageFetchState]), which
 * [PageFetchStateHolder]'s mutex guards.
 */
class SuspendFunction<K : Any, V : Any>(@JvmField val stateHolder: PageFetchStateHolder) {
    /** The viewport hints of each direction, which the user's scrolling sends. */
    val hintHandler = HintHandler()

    /** Each hint under the generation that it was sent in; the loads take them from here. */
    val generationalHints = MutableSharedFlow<GenerationalViewportHint>(extraBufferCapacity = 64)

    /**
     * For each generation id of [flow], the hints of [loadType]'s direction from then on (a newer
     * generation drops the older one's), each tagged with its generation.
     */
    suspend fun collectAsGenerationalViewportHints(flow: Flow<Int>, loadType: LoadType) {
        val holder = if (loadType == LoadType.PREPEND) hintHandler.prepend else hintHandler.append
        flow.collectLatest { generationId ->
            holder.hintFlow.flow.collect { hint ->
                generationalHints.emit(GenerationalViewportHint(generationId, loadType, hint))
            }
        }
    }
}

/** A viewport hint and the generation (of prepends or appends) that it was sent in. */
class GenerationalViewportHint(val generationId: Int, val loadType: LoadType, val hint: LoadHint)

/** A fetch's state and the lock that guards it. */
class PageFetchStateHolder(@JvmField val state: PageFetchState) {
    @JvmField
    val mutex: Mutex = Mutex()
}

/** A fetch's state: the load states of the source's three loads. */
class PageFetchState {
    internal val sourceLoadStates = LoadStateHolder()

    /** Which prepend generation the loads are in; a new one is sent down the channel. */
    var prependGenerationId = 0
    val prependGenerationIdCh = Channel<Int>(Channel.CONFLATED)

    /** Which append generation the loads are in; a new one is sent down the channel. */
    var appendGenerationId = 0
    val appendGenerationIdCh = Channel<Int>(Channel.CONFLATED)
}

/** What a page event flow sends. */
sealed class PagingEvent {
    /** The load states changed: the source's, and the remote mediator's (null when there is none). */
    data class LoadStatesChanged(val source: LoadStateSet, val mediator: LoadStateSet?) : PagingEvent()
}
