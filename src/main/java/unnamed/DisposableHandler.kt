package unnamed

import io.reactivex.disposables.Disposable

/**
 * Disposes the Rx subscription when the coroutine waiting on it is cancelled.
 */
class DisposableHandler(private val disposable: Disposable) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = disposable.dispose()
}
