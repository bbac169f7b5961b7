package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Paging's hint handler as [MergeHintsLambda] and [PagingHintUpdater] update it: a holder for each direction. Written from its callers. */
class HintHandler {
    val prepend = HintFlowHolder()
    val append = HintFlowHolder()

    class HintFlowHolder {
        /** The hint last taken for this direction. */
        var loadJob: LoadHint? = null

        val hintFlow = HintFlow()
    }

    /** Keeps only the newest hint, so pushing never suspends and a late collector gets the latest. */
    class HintFlow {
        val flow = MutableSharedFlow<LoadHint>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        fun push(hint: LoadHint) {
            flow.tryEmit(hint)
        }

        /** The name [PagingHintUpdater] posts under. */
        fun post(hint: LoadHint) = push(hint)
    }
}
