package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.yield

/**
 * The screen-analytics overlay's scroll view capture as [OverlayController] and
 * [CancelCaptureCoroutine] use it: whether a capture runs, its job and the last compose state; cancelling ends the job.
 */
class ScrollViewCaptureUseCase : CancellableCapture {
    @JvmField
    val captureFlag = AtomicFlag()

    @JvmField
    var currentJob: Job? = null

    /** The last compose scrollable's state that a capture took ([ComposeCaptureHelper]). */
    @JvmField
    var composeState: SnapshotState? = null

    override suspend fun cancel() {
        currentJob?.cancel()
        currentJob = null
        captureFlag.value.set(false)
    }

    /**
     * Scrolls [scrollView] from the top a page at a time, at most [maxDepth] pages from [depth] on and
     * while [scrollableView] (its content) goes further, a frame after each, then back to
     * ([offsetX], [offsetY]); the capture runs meanwhile. Resumable from [ScrollViewCaptureContinuation].
     */
    fun scrollView(
        depth: Int, offsetX: Int, offsetY: Int, maxDepth: Int, scrollView: Any?, scrollableView: Any?,
        continuation: Continuation2<*>,
    ): Any? {
        if (continuation is ScrollViewCaptureContinuation && continuation.resumeState < 0) {
            continuation.resumeState = continuation.resumeState and Int.MAX_VALUE
            throwOnFailure(continuation.result)
            return continuation.result
        }
        @Suppress("UNCHECKED_CAST")
        val state = ScrollViewCaptureContinuation(this, continuation as Continuation2<Any?>)
        state.scrollUseCase = this
        state.captureCaller = this
        state.scrollView = scrollView
        state.scrollableView = scrollableView
        state.depth = depth
        state.offsetX = offsetX
        state.offsetY = offsetY
        state.maxDepth = maxDepth
        val view = scrollView as View
        return runResumable(state) {
            captureFlag.value.set(true)
            try {
                val page = view.height
                view.scrollTo(offsetX, 0)
                yield()
                while (state.depth < maxDepth && page > 0 &&
                    view.scrollY + page < ((scrollableView as? View)?.height ?: view.height)
                ) {
                    view.scrollBy(0, page)
                    state.depth++
                    yield()
                }
                view.scrollTo(offsetX, offsetY)
                yield()
            } finally {
                captureFlag.value.set(false)
            }
        }
    }
}

/**
 * Runs [block] for the project's resumable [state]: its outcome, when it returns at once; else the
 * suspension marker, and [state] is resumed with the outcome when the block ends.
 */
internal fun runResumable(state: ContinuationBase, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(Continuation(EmptyCoroutineContext) { outcome ->
        val error = outcome.exceptionOrNull()
        state.resumeWith(if (error != null) Result<Any?>(createFailure(error)) else Result<Any?>(Unit))
    })
