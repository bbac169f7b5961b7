package unnamed

/** An observer that stands for a function: two that wrap the same function are equal. */
interface FunctionDelegateHolder<T> {
    val function: Function<*>
}
