package unnamed

/**
 * Plain stand-in for the screen analytics SDK's API usage counter: counts each API call by name.
 */
object UsageTracker {
    val counts = mutableMapOf<String, Int>()

    @Synchronized
    fun record(apiName: String) {
        counts[apiName] = (counts[apiName] ?: 0) + 1
    }
}
