/*
 * Reads the controller's snapshot state, then hands it with the scroller reference to the capture
 * helper on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ComposeSnapshotCaptureCoroutine(
    private val viewModel: OverlayController,
    private val snapshotHolder: ScrollerRef
) {
    suspend fun run() {
        val composeViewSnapshotter = viewModel.snapshotState

        withContext(Dispatchers.Main) {
            ComposeCaptureHelper.capture(snapshotHolder, composeViewSnapshotter)
        }
    }
}
