package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.yield

/**
 * The screen-analytics overlay's list capture, as [OverlayController] clears it and
 * [RecyclerViewCaptureCoroutine] runs it: the snapshot waiting to be taken, whether a capture runs,
 * the scroll listener that it put on the list, its owner, the stop request, the last capture and
 * how to scroll the list back.
 */
/** The capture's view, as the list's scroll capture names it (a snapshot's `config`). */
typealias ViewConfig = ViewProvider

class CaptureUseCase(@JvmField val owner: ParserResult) {
    @JvmField
    var pendingSnapshot: SnapshotState? = null

    @JvmField
    val capturing = AtomicFlag()

    @JvmField
    var scrollListener: ScrollHelper.ScrollListenerHolder? = null

    @JvmField
    val captureControl = CaptureControl()

    @JvmField
    var lastCapture: SnapshotState? = null

    @JvmField
    var scrollAction: ScrollRestorer.ScrollAction? = null

    @JvmField
    val logger = Logger

    class CaptureControl {
        @JvmField
        val stopRequested = AtomicBoolean(false)
    }

    /** Scrolls the list through the checkpoints up to [targetPosition], capturing at each ([captureItems]). */
    suspend fun scrollAndCapture(
        config: ViewConfig, sessionId: String, recyclerView: RecyclerView, targetCheckpoints: List<Int>, targetPosition: Int,
    ) = captureItems(this, config, sessionId, recyclerView, targetCheckpoints.filter { it <= targetPosition }, targetPosition)

    companion object {
        /**
         * Scrolls the list to each of [indices] in turn and keeps each item's bounds and view (until
         * a stop is asked), as one snapshot of the list; then scrolls the list back.
         */
        @JvmStatic
        suspend fun captureItems(
            useCase: CaptureUseCase, viewProvider: ViewProvider, sessionId: String,
            recyclerView: RecyclerView, indices: List<Int>, stickyIndex: Int,
        ) {
            val rects = ArrayList<Rect>()
            val views = ArrayList<View>()
            val taken = ArrayList<Int>()
            for (index in indices) {
                if (useCase.captureControl.stopRequested.get()) break
                recyclerView.scrollToPosition(index)
                yield()
                val view = recyclerView.layoutManager?.findViewByPosition(index) ?: continue
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                rects.add(rect)
                views.add(view)
                taken.add(index)
            }
            val container = Rect()
            recyclerView.getGlobalVisibleRect(container)
            useCase.lastCapture = SnapshotState.RecyclerView2(sessionId, rects, views, container, taken, stickyIndex, viewProvider)
            useCase.scrollAction?.restore()
        }

        /**
         * [scrollAndCapture] for [useCase] as [ScrollViewUntilTargetPositionContinuation] calls and
         * resumes it: a first call keeps its arguments in a fresh state; a resumed one hands on the outcome.
         */
        @JvmStatic
        fun scrollViewUntilTargetPosition(
            useCase: CaptureUseCase, config: ViewConfig?, sessionId: String?, recyclerView: RecyclerView?,
            targetCheckpoints: List<Int>?, targetPosition: Int, continuation: Continuation2<*>,
        ): Any? {
            if (continuation is ScrollViewUntilTargetPositionContinuation && continuation.label < 0) {
                continuation.label = continuation.label and Int.MAX_VALUE
                throwOnFailure(continuation.result)
                return continuation.result
            }
            @Suppress("UNCHECKED_CAST")
            val state = ScrollViewUntilTargetPositionContinuation(useCase, continuation as Continuation2<Any?>)
            state.useCase = useCase
            state.currentUseCase = useCase
            state.target = config
            state.payload = sessionId
            state.recyclerView = recyclerView
            state.views = targetCheckpoints
            state.position = targetPosition
            return runResumable(state) {
                useCase.scrollAndCapture(config!!, sessionId!!, recyclerView!!, targetCheckpoints!!, targetPosition)
            }
        }
    }
}
