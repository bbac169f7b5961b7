package unnamed

/** A child's handle in a job hierarchy: its parent, and whether it takes a child's exception. */
interface ChildHandle {
    val parent: ParentJob?

    fun canHandleException(e: Throwable): Boolean
}
