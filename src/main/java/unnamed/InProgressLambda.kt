/*
 * Calls the view model's inProgress whenever invoked, and ignores the Disposable it receives.
 */
package unnamed

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

class InProgressLambda(val viewModel: DtsTransferViewModel) : Lambda<Unit>(1), UnaryFunction<Disposable?, Unit> {
    override fun invoke(it: Disposable?) {
        viewModel.inProgress()
    }
}
