/*
 * Keeps one hint flow for prepend loads and one for append loads. A lock-guarded update records
 * the latest viewport hint and hands both flow holders to a block.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class HintsHolder {

    private val hintHolder = HintStateHolder()

    /**
     * Only PREPEND and APPEND have hint flows; any other load type throws
     * IllegalArgumentException.
     */
    fun getHints(loadType: LoadType): MutableSharedFlow<Int> =
        when (loadType) {
            LoadType.PREPEND -> hintHolder.prepend.hintFlow
            LoadType.APPEND -> hintHolder.append.hintFlow
            else -> throw IllegalArgumentException("invalid load type for hints")
        }

    inner class HintFlowHolder {

        /**
         * With one replayed value and DROP_OLDEST, emitting never suspends, and a new collector
         * first receives the latest hint.
         */
        val hintFlow = MutableSharedFlow<Int>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        var loadJob: HintState? = null
    }

    inner class HintStateHolder {

        // keep track of the most recent viewport hint
        var lastRefresh: HintState.ViewportHint? = null

        val prepend = HintFlowHolder()
        val append = HintFlowHolder()

        val lock = ReentrantLock()

        inline fun update(
            hint: HintState.ViewportHint?,
            block: (prependHolder: HintFlowHolder, appendHolder: HintFlowHolder) -> Unit
        ) = lock.withLock {
            // A null hint leaves lastRefresh unchanged.
            if (hint != null) {
                lastRefresh = hint
            }
            block(prepend, append)
        }
    }
}
