package unnamed

/**
 * Shared three-argument lambda that ignores its arguments and returns null.
 */
@JvmField
val NULL_LAMBDA: Function3<*, *, *, *> = { _: Any?, _: Any?, _: Any? -> null }
/**
 * Distinct marker instances, each with its own label.
 */
@JvmField
val STATE_REGISTERED = Event4("STATE_REG", 4)

@JvmField
val STATE_COMPLETED = Event4("STATE_COMPLETED", 4)

@JvmField
val STATE_CANCELLED = Event4("STATE_CANCELLED", 4)

@JvmField
val NO_RESULT = Event4("NO_RESULT", 4)

@JvmField
val PARAM_CLAUSE_0 = Event4("PARAM_CLAUSE_0", 4)
