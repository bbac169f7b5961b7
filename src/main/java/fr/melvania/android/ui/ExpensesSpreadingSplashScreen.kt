/*
 * Routes the spreading flow from an eligibility warning. In onCreate it reads the warning from its
 * arguments and navigates straight on. Not enrolled and enrolled go through NavigationHelper with
 * the account. An expired or mismatching IBAN clears the flow first, then opens the warning screen
 * with both the account and the warning.
 */
package fr.melvania.android.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.EligibilityWarningType
import unnamed.BaseNavigationFragment
import unnamed.EligibilityWarningAction
import unnamed.EnrolledAction
import unnamed.ExpensesSpreadingSplashScreenArgs
import unnamed.NavigationHelper
import unnamed.NotEnrolledAction

class ExpensesSpreadingSplashScreen : BaseNavigationFragment() {

    private val args by navArgs<ExpensesSpreadingSplashScreenArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController = findNavController()
        // Any other warning value matches the empty else branch and leaves the user on this
        // screen.
        when (args.warning) {
            EligibilityWarningType.SPREADING_EXPENSES_NOT_ENROLLED ->
                NavigationHelper.navigate(
                    navController,
                    NotEnrolledAction(args.account)
                )
            EligibilityWarningType.SPREADING_EXPENSES_IBAN_DOES_NOT_MATCH,
            EligibilityWarningType.SPREADING_EXPENSES_EXPIRED -> {
                val action = EligibilityWarningAction(args.account, args.warning)
                // Clears the spreading flow from the back stack before showing the warning
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.ce_mobile_presentation_flow, true)
                    .build()
                // The action's id and arguments are passed directly so that the pop options can be
                // attached, which the NavigationHelper calls above do not pass.
                navController.navigate(action.actionId, action.arguments, navOptions)
            }
            EligibilityWarningType.SPREADING_EXPENSES_ENROLLED ->
                NavigationHelper.navigate(
                    navController,
                    EnrolledAction(args.account)
                )
            else -> {}
        }
    }

    /**
     * Back pops the whole spreading flow, since inclusive is true, the same as the expired and
     * mismatch routes.
     */
    override fun onNavigateBack(navController: NavController) {
        navController.popBackStack(R.id.ce_mobile_presentation_flow, true)
    }
}
