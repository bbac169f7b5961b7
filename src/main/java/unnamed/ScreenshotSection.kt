package unnamed

import android.graphics.Rect

/** Which part of a scrolled screenshot a capture holds, with the section's bounds on the screen. */
sealed class ScreenshotSection {
    class TopSection(@JvmField val section: Rect) : ScreenshotSection()
    class BottomSection(@JvmField val section: Rect) : ScreenshotSection()
    class MiddleSection(@JvmField val section: Rect) : ScreenshotSection()
}
