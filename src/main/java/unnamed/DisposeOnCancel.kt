/*
 * Ties a DisposableHandle to cancellation: onCancel disposes the handle for any cause, including a
 * null one.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

/**
 * Disposes [subscription] on cancellation.
 */
class DisposeOnCancel(private val subscription: DisposableHandle) : AbstractBaseSpec() {
    override fun onCancel(cause: Throwable?) {
        subscription.dispose()
    }
    override fun toString(): String = "DisposeOnCancel[$subscription]"
}
