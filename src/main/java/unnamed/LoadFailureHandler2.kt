/*
 * Error callback that ignores the Throwable and reports a loading failure to the WalletViewModel.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class LoadFailureHandler2(
    private val loader: WalletViewModel
) : Lambda<Unit>(1), UnaryFunction<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        loader.loadingFailure()
    }
}
