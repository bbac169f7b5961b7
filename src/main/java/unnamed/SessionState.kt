package unnamed

/**
 * The counters that the session login's obfuscated branches step through; the touch tracking
 * names its state by this name too (below).
 */
object SessionState {
    // The guards let the branch through while primaryCounter + 61 is even.
    @JvmField var primaryCounter = 1
    @JvmField var secondaryCounter = 1
    // The current screen's name, that the analytics events builders stamp on each event.
    @JvmField var name: String? = null
    // The touch tracking's state: its logger, the touch waiting to be processed, the window's
    // view group, and what follows the touches.
    @JvmField val logger = TaggedLogger("TouchTracking")
    @JvmField val motionEventRepository = MotionEventRepository()
    @JvmField var groupRef: java.lang.ref.WeakReference<android.view.ViewGroup> = java.lang.ref.WeakReference(null)
    @JvmField var touchProcessor: TouchProcessor? = null
}
