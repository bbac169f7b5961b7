package unnamed

/** The state of a store whose work ended with an error. */
class ErrorResult(@JvmField val error: Throwable)
