package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.yield

/**
 * The view capture's list capture, written from [RecyclerViewCaptureCoroutine]: it scrolls a list
 * to each item of a page, draws the screen into a bitmap at each stop, keeps the last frame, and
 * puts the list back where it stood.
 */
class CaptureUseCase(val logger: Logger) {
    /** Its stop flag, set to end a running capture before its next item. */
    val captureControl = CaptureControl()

    /** The last frame drawn, or null before the first. */
    var lastCapture: Capture? = null

    /** Where the list stood before the capture scrolled it, or null when it is not scrolled. */
    var scrollAction: ScrollRestorer.ScrollAction? = null

    class CaptureControl {
        val stopRequested = AtomicBoolean(false)
    }

    /** One frame: its session, the item scrolled to, the first item after the page, the pixels. */
    class Capture(val sessionId: String, val position: Int, val nextPosition: Int, val bitmap: Bitmap)

    /** Where a failed capture is reported. */
    fun interface Logger {
        fun error(error: Throwable)
    }

    /**
     * Scrolls [recyclerView] to each of [targetCheckpoints] and draws the screen at each stop, the first item
     * after the page being [targetPosition]; the capture context goes with the session unchanged.
     */
    suspend fun scrollAndCapture(
        captureContext: ViewConfig,
        sessionId: String,
        recyclerView: RecyclerView,
        targetCheckpoints: List<Int>,
        targetPosition: Int,
    ) {
        val screen = object : ViewProvider {
            override val view get() = recyclerView.rootView
        }
        captureItems(this, screen, sessionId, recyclerView, targetCheckpoints, targetPosition)
    }

    companion object {
        /**
         * Scrolls [recyclerView] to each of [indices] and draws the provider's view at each stop,
         * until the stop flag is set; the list then goes back through the use case's scroll action.
         */
        suspend fun captureItems(
            useCase: CaptureUseCase,
            viewProvider: ViewProvider,
            sessionId: String,
            recyclerView: RecyclerView,
            indices: List<Int>,
            stickyIndex: Int
        ) {
            try {
                for (index in indices) {
                    if (useCase.captureControl.stopRequested.get()) break
                    recyclerView.scrollToPosition(index)
                    // Lets the scrolled list lay out before it is drawn.
                    yield()
                    val view = viewProvider.view
                    if (view.width <= 0 || view.height <= 0) continue
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    useCase.lastCapture = Capture(sessionId, index, stickyIndex, bitmap)
                }
            } finally {
                useCase.scrollAction?.restore()
                useCase.scrollAction = null
            }
        }
    }
}
