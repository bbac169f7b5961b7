/*
 * Adapts a function into an Observer2 that forwards each value to it. equals and hashCode follow
 * the wrapped function, so two adapters around the same function compare equal.
 */
package unnamed

class FunctionObserverAdapter<T>(
        private val action: (T) -> Unit
) : Observer2<T>, FunctionDelegateHolder<T> {

    override fun onChanged(value: T) {
        action(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer2<*> && other is FunctionDelegateHolder<*> && action == other.function
    }

    override val function: Function<*>
        get() = action

    override fun hashCode(): Int {
        return action.hashCode()
    }


}
