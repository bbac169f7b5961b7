package unnamed

/**
 * Starts the hub once every extension has registered; the callback, when given, hears of it.
 */
class ExtensionHubTask(private val hub: ExtensionHub, private val onStarted: Runnable?) : Runnable {
    override fun run() {
        hub.started = true
        onStarted?.run()
    }
}
