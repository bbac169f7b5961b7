package unnamed

import android.window.BackEvent

/**
 * Back gesture event data: touch position, progress and swipe edge.
 */
class SwipeBackEvent {
    val touchX: Float
    val touchY: Float
    val progress: Float
    val swipeEdge: Int

    /**
     * Reads the values of a framework [BackEvent].
     */
    constructor(backEvent: BackEvent) {
        // All four values are read once from the framework event; no reference to the framework
        // event is kept.
        touchX = backEvent.touchX
        touchY = backEvent.touchY
        progress = backEvent.progress
        swipeEdge = backEvent.swipeEdge
    }

    override fun toString(): String {
        return "BackEventCompat{touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + '}'
    }
}
