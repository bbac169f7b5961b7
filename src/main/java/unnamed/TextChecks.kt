package unnamed

/** The string checks of the analytics configuration. */
object TextChecks {
    /** Null or empty: an identifier that is not given. */
    @JvmStatic
    fun isMissing(text: String?): Boolean = text.isNullOrEmpty()
}
