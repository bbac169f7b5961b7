package unnamed

import io.reactivex.functions.Consumer

/** A request's result: runs the action, whatever the value. */
class NextHandler<T>(private val action: () -> Unit) : Consumer<T> {
    override fun accept(value: T) = action()
}

/** A request's error: runs the action. */
class ErrorHandler(private val action: () -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) = action()
}
