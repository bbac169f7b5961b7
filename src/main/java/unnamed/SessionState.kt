package unnamed

/**
 * The counters that the session login's obfuscated branches step through.
 */
object SessionState {
    // The guards let the branch through while primaryCounter + 61 is even.
    @JvmField var primaryCounter = 1
    @JvmField var secondaryCounter = 1
    // The current screen's name, that the analytics events builders stamp on each event.
    @JvmField var name: String? = null
}
