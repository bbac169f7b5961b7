package unnamed

/** A job's state that can still change: whether it is active, and the presenter of its handlers if any. */
interface FocusableTarget {
    val isFocusable: Boolean
    val presenter: Presenter?
}
