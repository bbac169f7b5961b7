package unnamed

/** The dispatcher that a DispatcherProvider hands out. */
interface Callback1
