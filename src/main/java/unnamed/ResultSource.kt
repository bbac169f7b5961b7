package unnamed

/** A source of collected results: its kind, and the result that it fetches. */
interface ResultSource {
    fun type(): Enum<*>

    suspend fun fetch(): Any?

    /** Told each result as it comes. */
    fun interface Listener {
        fun onResult(result: Any?)
    }
}
