package unnamed

import android.graphics.Rect

/** What the overlay asks of a capture, written from [ScrollViewCapture]: a capture of the scroll view within its bounds. */
sealed class SnapshotRequest {
    class CaptureRequest(val snapshotCallback: Any?, val scrollBounds: Rect) : SnapshotRequest()
}
