package unnamed

class ObserverWrapper2(private val callback: UnaryFunction) : Observer2, FunctionAdapter {
    override val functionDelegate
        get() = callback

    override fun onChanged(value: Any?) {
        callback
            .invoke(value)
    }

    /**
     * Wrappers of the same callback are equal, matching hashCode, so either one identifies the
     * observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer2 && other is FunctionAdapter) callback == other.functionDelegate
        else false

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
