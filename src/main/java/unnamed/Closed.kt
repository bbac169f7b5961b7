package unnamed

/** The final state of an [AbstractChannel] closed by a failure: its [cause], and whether it is still [active]. */
class Closed(@JvmField val cause: Throwable, @JvmField val active: Boolean)
