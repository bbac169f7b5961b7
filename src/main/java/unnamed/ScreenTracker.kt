package unnamed

/**
 * Tracks screens for the views that hold no tracker of their own.
 */
object ScreenTracker
