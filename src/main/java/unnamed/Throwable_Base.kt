package unnamed

/** A node that tells whether it is detached; `NeverActiveBase` fixes that at false. */
abstract class Throwable_Base {
    abstract val isDetached: Boolean
}
