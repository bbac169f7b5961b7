/*
 * Reports loading in progress on every call and ignores the progress value.
 */
package unnamed

class LoadingProgressCallback(val loadingView: PaymentModulationViewModel) : UnaryFunction<Int, Unit> {
    override fun invoke(progress: Int) {
        loadingView.loadingInProgress()
    }
}
