/*
 * Result screen setup for a failed online payment: retry string, failure colour and screen id,
 * with back handled through navController.s().
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.ResultScreenConfig
import unnamed.ScreenId

class OnlinePaymentFailure : ResultScreenConfig(
    R.string.retry_card_invoice, R.color.online_payment_failure, ScreenId.ONLINE_PAYMENTS_FAILURE
) {

    override fun popBackStack(navController: NavController) {
        navController.s()
    }
}
