package unnamed

/**
 * The counters that the connection callback's obfuscated branches step through.
 */
object CallbackState {
    // The guards let the branch through while primaryCounter + 53 is even.
    @JvmField var primaryCounter = 1
    @JvmField var secondaryCounter = 1
}
