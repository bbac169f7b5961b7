package fr.melvania.android.ui

import unnamed.navigateWithAnimations

/**
 * Sends the user to the success or failure connection screen, depending on the aggregation result.
 */
class AccountsAggregationResultHandler(private val aggregation: AccountsAggregation) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        when (success) {
            true -> {
                aggregation.navController.navigateWithAnimations(
                    R.id.to_aggregationAccountListConnexionSuccess
                )
            }
            false -> {
                aggregation.navController.navigateWithAnimations(
                    R.id.to_aggregationAccountListConnexionFailure
                )
            }
        }
    }
}
