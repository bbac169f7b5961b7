/*
 * Logs the start of setCredentials when given its Disposable, which it ignores.
 */
package unnamed

import io.reactivex.disposables.Disposable

internal object SetCredentialsStartLogger : Function1<Disposable, Unit> {

    override fun invoke(it: Disposable) {
        Logger2.debug("setCredentials : start")
    }

}
