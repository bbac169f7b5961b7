package unnamed

import android.graphics.Point
import android.graphics.Rect
import android.view.ViewGroup

/**
 * A scroll view's snapshot callback, written from [ScrollViewCapture]: the scrolling snapshot's
 * state, worked out again only when the scroll bounds change.
 */
class ScrollSnapshotBlock(private val snapshotId: String, private val config: ViewProvider) {
    private var bounds: Rect? = null

    var scrollingSnapshotState: SnapshotState = SnapshotState.NoOp.INSTANCE
        private set

    fun recomputeIfRequired(scrollBounds: Rect) {
        if (scrollBounds == bounds) return
        bounds = Rect(scrollBounds)
        val view = config.view
        val visible = scrollBounds.height()
        // The content's height over the visible height, rounded up, is the number of snapshots;
        // the scroll position tells which one is on screen.
        val content = (view as? ViewGroup)?.takeIf { it.childCount > 0 }?.getChildAt(0)?.height ?: view.height
        val count = if (visible > 0) (content + visible - 1) / visible else 0
        val index = if (visible > 0) view.scrollY / visible else 0
        scrollingSnapshotState =
            SnapshotState.ScrollView2(snapshotId, Point(view.scrollX, view.scrollY), Rect(scrollBounds), index, count, config)
    }
}
