package unnamed

/**
 * The counters that the listeners' obfuscated branches step through.
 */
object ListenerState {
    // The guards let the branch through while primaryCounter + 31 is odd.
    @JvmField var primaryCounter = 0
    @JvmField var secondaryCounter = 1
}
