/*
 * Runs one capture over a bounded item. A fresh random id tags the run, and each batch of items
 * the source yields becomes a snapshot state that is handed to the sink. Any failure is reported
 * to the sink's handler before the result is returned.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import java.util.UUID
import kotlin.Result

internal class VerticalComposeCaptureCoroutine(
    private val captureSource: BoundedItem,
    private val sink: CaptureSink,
) {
    suspend fun capture(scope: CoroutineScopeProvider): Result<Unit> {
        val result: Result<Unit> =
            runCatching {
                // A new UUID is made on each call, so every snapshot from one run shares a tag
                // that differs from other runs.
                val scopeValue = UUID.randomUUID().toString()
                val snapshot = CaptureSnapshotCoroutine(scopeValue, captureSource, sink)
                captureSource.captureItems { columnIndex, rowIndex, resultMap ->
                    snapshot.apply(columnIndex, rowIndex, resultMap)
                }
            }
        // Failures are reported here rather than thrown, and the caller still receives them inside
        // the returned Result.
        val failure = result.exceptionOrNull()
        if (failure != null) {
            AnalyticsService.suspendOnce()
            sink.handler.onError(failure)
        }
        return result
    }

    private class CaptureSnapshotCoroutine(
        private val scopeValue: String,
        private val captureSource: BoundedItem,
        private val sink: CaptureSink,
    ) {
        suspend fun apply(
            columnIndex: Int,
            rowIndex: Int,
            resultMap: Map<Int, LazyItem>,
        ) {
            // The bounds are copied into a RectF, then roundOut widens them to whole-number edges,
            // so 0.5 to 10.2 becomes 0 to 11.
            val bounds = RectF(captureSource.getBounds())
            val rect = Rect()
            bounds.roundOut(rect)
            val value = SnapshotState.ComposeLazy(scopeValue, captureSource, columnIndex, rowIndex, rect, resultMap)
            // ItemCaptured is posted whenever the sink's executor runs this, which may come after
            // the Progress event below.
            sink.executor.execute(CaptureCompletionAction(sink))
            sink.handler.events.post(CaptureEvent.Progress(value.processedItemCount, value.itemCount))
            sink.handler.process(value)
        }

        private class CaptureCompletionAction(
            private val sink: CaptureSink,
        ) : () -> Unit {
            override fun invoke() {
                sink.handler.events.post(CaptureEvent.ItemCaptured)
            }
        }
    }
}
