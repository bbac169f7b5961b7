package unnamed

/** The dispatcher of a DispatcherProvider that overrides none. */
object DefaultCallback : Callback1
