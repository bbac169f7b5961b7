package unnamed

/** A boolean result that a callee fills in for its caller. */
class ResultOwner(@JvmField var value: Boolean)
