package unnamed

/** The start's long values. */
object LongValues {
    /** The time of the call, in milliseconds. */
    @JvmStatic
    fun initial(): Long = System.currentTimeMillis()
}
