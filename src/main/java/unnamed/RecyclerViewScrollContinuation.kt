/*
 * Suspending function that passes all its arguments unchanged to the capture use case's
 * scrollAndCapture and returns once that call completes.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

suspend fun scrollViewUntilTargetPosition(
    captureContext: ViewConfig,
    captureUseCase: CaptureUseCase,
    sessionId: String,
    recyclerView: RecyclerView,
    targetCheckpoints: List<Int>,
    targetPosition: Int,
) {
    captureUseCase.scrollAndCapture(captureContext, sessionId, recyclerView, targetCheckpoints, targetPosition)
}
