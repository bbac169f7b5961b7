package unnamed

/** One pointer's change in a [PointerBatch]: its id and whether it is down. */
class PointerChange(val id: Long, val active: Boolean)
