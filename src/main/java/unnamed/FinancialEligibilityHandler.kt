package unnamed

import fr.melvania.android.model.Eligibility

/**
 * The home block's eligibility answer: kept as the view model's last eligibility, the loading
 * done.
 */
class FinancialEligibilityHandler(private val viewModel: FinancialRequestViewModel) : (Eligibility) -> Unit {
    override fun invoke(eligibility: Eligibility) {
        viewModel.lastEligibility.value = eligibility
        viewModel.loadingFinished()
    }
}
