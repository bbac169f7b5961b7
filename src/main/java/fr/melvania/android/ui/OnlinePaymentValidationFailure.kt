package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.ResultScreenFragment
import unnamed.Screen

/**
 * Payment card validation failure screen
 */
class OnlinePaymentValidationFailure : ResultScreenFragment(
        trackingScreenName = Screen.ONLINE_PAYMENTS_FAILURE,
        resultType = ResultType.FAILURE,
        title = R.string.failure_payment_implementation_error_title,
        section1 = R.string.failure_payment_implementation_error_section_complement,
        section2 = R.string.failure_payment_implementation_error_section_contact,
        colorRes = 2131100641
) {
    /**
     * Overrides the base class's back behaviour with the same call the success screen's close
     * button makes.
     */
    override fun popBackStack(navController: NavController) {
        navController.s()
    }
}
