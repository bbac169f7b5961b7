/*
 * An error callback that ignores the throwable and only calls loadingFailure on the wrapped
 * handler.
 */
package unnamed

import fr.melvania.android.model.LoadingCallback as LoadingHandler

class LoadingFailureHandler6(
        private val loadingHandler: LoadingHandler
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        loadingHandler.loadingFailure()
    }
}
