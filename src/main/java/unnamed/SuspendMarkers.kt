package unnamed

/** The marker that a suspending call returns when it has suspended (the standard library's). */
object SuspendMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
