package unnamed

/**
 * The home block's eligibility request failed: the loading ends as failed and the block keeps no
 * eligibility.
 */
class FinancialEligibilityErrorHandler(private val viewModel: FinancialRequestViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger2.e(error, "Failed to fetch financial request eligibility")
        viewModel.loadingFailure(error)
    }
}
