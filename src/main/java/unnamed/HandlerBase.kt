package unnamed

/** The base of the completion handlers, as `ThrowableHandler` extends it. */
abstract class HandlerBase
