package unnamed

/**
 * A Scheduler that also exposes state, a scope, an optional owner, listeners and lifecycle calls.
 */
interface ScreenHost : Scheduler {
    val state: Binding
    fun addListener(listener: UnaryFunction<in ScreenHost, Unit>)
    val scope: Scope
    val owner: ScreenHost?
    fun dispose()
    fun isAttached(): Boolean
    fun requestLayout()
    fun refresh()
}
