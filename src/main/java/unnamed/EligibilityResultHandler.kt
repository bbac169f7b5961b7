/*
 * Forwards each eligibility result, null included, into the view model's checkEligibilityResult
 * through setValue.
 */
package unnamed

import fr.melvania.android.model.CheckEligibilityResult

internal class EligibilityResultHandler(private val viewModel: WalletViewModel) : Function1<CheckEligibilityResult?, Unit> {

    override fun invoke(result: CheckEligibilityResult?) {
        viewModel.checkEligibilityResult.setValue(result)
    }

}
