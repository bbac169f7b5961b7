/*
 * Failure result screen for card validation. Its title, messages and background all come from the
 * resources passed to ResultScreenFragment, with a FAILURE result type.
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.ResultScreenFragment
import unnamed.ScreenId

/**
 * Payment card validation failure screen
 */
class OnlinePaymentValidationFailure : ResultScreenFragment(
        screen = ScreenId.ONLINE_PAYMENTS_FAILURE,
        resultType = ResultType.FAILURE,
        titleResId = R.string.failure_payment_implementation_error_title,
        messageResId = R.string.failure_payment_implementation_error_section_complement,
        subtitleResId = R.string.failure_payment_implementation_error_section_contact,
        backgroundResId = 2131100641
) {
    /**
     * Back navigation here calls s() in place of the base class behaviour.
     */
    override fun popBackStack(navController: NavController) {
        navController.s()
    }
}
