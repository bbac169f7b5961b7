package unnamed

/**
 * One callback fires when the app enters the foreground, the other when it enters the background.
 */
interface AppLifecycleListener {
    /**
     * Called when app comes in foreground
     */
    fun onForeground()

    /**
     * Called when app goes in background
     */
    fun onBackground()
}
