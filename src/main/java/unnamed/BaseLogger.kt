package unnamed

/** The features' debug log, written through the app's logger. */
object BaseLogger {
    fun d(message: String) = Logger2.debug(message)
}
