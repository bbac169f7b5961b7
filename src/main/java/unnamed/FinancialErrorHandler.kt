package unnamed

/**
 * The simulation's submission failure (FinancialResponseHandler's counterpart): the loading ends as
 * failed.
 */
class FinancialErrorHandler(val presenter: FinancialRequestViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        presenter.loadingFailure(error)
    }
}
