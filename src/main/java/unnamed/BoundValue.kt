package unnamed

/** A value that a ValueBinding hands out, with its owner and whether it may be overridden. */
class BoundValue<T>(@JvmField val owner: ValueBinding<T>, @JvmField val value: T, @JvmField val canOverride: Boolean)
