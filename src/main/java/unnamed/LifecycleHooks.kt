package unnamed

/**
 * Three lifecycle callbacks, start, stop and release, for implementers to provide.
 */
interface LifecycleHooks {
    fun start()
    fun stop()
    fun release()
}
