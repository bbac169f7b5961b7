package unnamed

/** A value computed later: it gives the value once complete and tells a handler of its completion. */
interface DeferredValue : Provider2<Any> {
    fun onCompletion(handler: (Throwable?) -> Unit)
}
