package unnamed

import io.reactivex.disposables.Disposable

class InProgressLambda(val viewModel: DtsTransferViewModel) : FunctionBase<Unit>(1), UnaryFunction<Disposable?, Unit> {
    /**
     * The disposable argument is ignored. Each call marks the view model in progress.
     */
    override fun invoke(it: Disposable?) {
        viewModel.inProgress()
    }
}
