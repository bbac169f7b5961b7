/*
 * Turns the outcome of an account aggregation into navigation. True opens the connection-success
 * destination and false opens the connection-failure one, both with animations, through the
 * aggregation fragment's navigation controller.
 */
package fr.melvania.android.ui

import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.navigateWithAnimations

class AccountsAggregationResultHandler(private val aggregation: AccountsAggregation) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        when (success) {
            true -> {
                // findNavController needs the aggregation fragment to be attached to a navigation
                // host when the result arrives.
                aggregation.findNavController().navigateWithAnimations(
                    R.id.to_aggregationAccountListConnexionSuccess
                )
            }
            false -> {
                aggregation.findNavController().navigateWithAnimations(
                    R.id.to_aggregationAccountListConnexionFailure
                )
            }
        }
    }
}
