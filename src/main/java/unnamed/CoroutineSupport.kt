package unnamed

/** Markers that the dispatched continuations share. */
object CoroutineSupport {
    /** The reusable slot's state while a cancellable continuation claims it. */
    @JvmField
    val CLAIMED_MARKER = Any()
}
