/*
 * Reports any Throwable to the expenses view model's loadingFailure and ignores the error itself.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class LoadingFailureHandler(private val viewModel: ExpensesViewModel) : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(p: Throwable) {
        viewModel.loadingFailure()
    }
}
