package unnamed

/** A node of a search; [original] is the node it was derived from, itself when it is one. */
class Element<T>(original: Element<T>?, @JvmField val hitResults: List<T>) {
    @JvmField
    val original: Element<T> = original ?: this

    /** An element that hears of the chain it belongs to; [CancelableCallback] adds its finish call. */
    interface Listener

    /** An element that gives its node one value ([ValueProvider2]). */
    interface Item
}
