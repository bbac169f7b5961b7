/*
 * Refreshes a scroll snapshot on the main thread, then passes its resulting state to the model's
 * snapshot manager.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScrollViewCapture(
    private val model: OverlayViewModel,
    private val captureRequest: SnapshotRequest.CaptureRequest
) {
    suspend fun capture() {
        val snapshotManager = model.snapshotManager
        withContext(Dispatchers.Main) {
            // A request whose callback is not a ScrollSnapshotBlock is skipped, and the manager is
            // left unchanged.
            val snapshotCallback = captureRequest.snapshotCallback as? ScrollSnapshotBlock ?: return@withContext
            val scrollBounds = captureRequest.scrollBounds

            // Runs before update so that the state passed on reflects these scroll bounds.
            snapshotCallback.recomputeIfRequired(scrollBounds)
            snapshotManager.update(snapshotState = snapshotCallback.scrollingSnapshotState)
        }
    }
}
