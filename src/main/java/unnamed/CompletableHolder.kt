package unnamed

/**
 * What completes a [CompleterFuture]: the future (also read as [primary]) until it is completed,
 * a tag that names what will complete it, and whether completing was attempted.
 */
class CompletableHolder<T> {
    @JvmField var future: CompleterFuture<T>? = null
    @JvmField var tag: Any? = null
    @JvmField var cancellation: Any? = null
    @JvmField var attempted = false

    var primary: CompleterFuture<T>?
        get() = future
        set(value) {
            future = value
        }
}
