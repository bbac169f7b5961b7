/*
 * Runs one capture pass over a RecyclerView and returns its outcome as a Result. It clears the use
 * case's stop flag, last capture and scroll action, finds the last visible adapter position, saves
 * the layout manager's state for scroll restoring, and hands the chosen item indices to
 * CaptureUseCase.captureItems under a fresh random session id. If the provided view is not a
 * RecyclerView or no child is found, nothing is captured and success is returned.
 */
package unnamed

import android.view.View
import kotlin.Result
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

class RecyclerViewCaptureCoroutine(
    private val useCase: CaptureUseCase,
    private val viewProvider: ViewProvider
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val result = runCatching {
            useCase.captureControl.stopRequested.set(false)
            useCase.lastCapture = null
            useCase.scrollAction = null
            val sessionId = UUID.randomUUID().toString()

            val rootView = viewProvider.view
            val recyclerView = rootView as? RecyclerView
            var lastVisiblePosition = -1

            if (recyclerView != null) {
                // Walk the diagonal from the bottom-right corner towards the top-left until a child is hit
                var x = recyclerView.right.toFloat()
                // stepX makes x reach about 0 as y reaches 0; for right 1080 and bottom 2160 it is
                // 0.5 per row.
                val stepX = x / recyclerView.bottom
                var found: View? = null
                for (y in recyclerView.bottom downTo 0) {
                    found = recyclerView.findChildViewUnder(x, y.toFloat())
                    if (found != null) {
                        break
                    }
                    x -= stepX
                }
                if (found != null) {
                    val item = recyclerView.findContainingItemView(found)
                    val viewHolder = if (item == null) null else recyclerView.getChildViewHolder(item)
                    val position = viewHolder?.layoutPosition
                    lastVisiblePosition = position ?: -1
                }

                if (lastVisiblePosition >= 0) {
                    val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                    useCase.scrollAction = ScrollRestorer.ScrollAction(
                        WeakReference(recyclerView),
                        layoutManager?.onSaveInstanceState()
                    )
                    // stickyIndex is the position just after the last visible one, so 8 when
                    // lastVisiblePosition is 7.
                    val stickyIndex = lastVisiblePosition + 1
                    val lm = recyclerView.layoutManager ?: throw IllegalStateException("RecyclerView should have a LayoutManager")
                    // A grid takes one index per row: with lastVisiblePosition 7 and spanCount 3
                    // the indices are 0, 3 and 6, while other layouts take every index from 0 to
                    // 7.
                    val range: IntProgression = if (lm is GridLayoutManager) {
                        (0..lastVisiblePosition) step lm.spanCount
                    } else {
                        0..lastVisiblePosition
                    }
                    val indices = range.toList()
                    CaptureUseCase.captureItems(useCase, viewProvider, sessionId, recyclerView, indices, stickyIndex)
                }
            }
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            // A failure is logged after yielding, and the failed Result is still returned to the
            // caller.
            yield()
            useCase.logger.error(error)
        }
        return result
    }
}
