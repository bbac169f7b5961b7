/*
 * An error handler that can also be called as a function taking a Throwable.
 */
package unnamed

abstract class ThrowableHandler : HandlerBase(), (Throwable) -> Unit {

    abstract fun handleError(throwable: Throwable)
}
