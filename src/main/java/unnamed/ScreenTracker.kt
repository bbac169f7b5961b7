package unnamed

/**
 * Tracks screens for the views that hold no tracker of their own.
 */
object ScreenTracker {
    /** Tracks the host's screen with its own Adobe and CS data. */
    @JvmStatic
    fun trackScreen(host: TrackingHost, screen: DialogScreen) = host.trackScreen(screen)

    /** As trackScreen, for callers that name the defaults' form. */
    @JvmStatic
    fun trackScreenDefaults(host: TrackingHost, screen: DialogScreen) = host.trackScreen(screen)
}
