/*
 * Handles a tap on an account: when the account carries a warning, it shows a WarningBottomDialog
 * built for that warning's type. Locked and unfundable accounts get the suspended-account error
 * sheet with the warning's message. Late-payment and unpaid clients get the late-payment screen
 * through setError. Any other warning type is only logged, and accounts with a null warning
 * produce nothing at all.
 */
package fr.melvania.android.ui.home

import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.BottomDialogState
import fr.melvania.android.model.EligibilityWarningType
import unnamed.BottomSheetType
import unnamed.Logger2
import unnamed.WarningBottomDialog

/**
 * Implements the function type directly, so an instance can be passed wherever an
 * (AccountOverview) -> Unit is expected, as in AccountListAdapter.
 */
class AccountWarningDialogAction(private val home: Home) : (AccountOverview) -> Unit {
    override fun invoke(account: AccountOverview) {
        // Open a BottomSheetDialog if there's a warning on this account.
        account.warning?.let { warning ->
            val dialogParams = WarningBottomDialog.WarningDialogParams()
            // Read before the when, although only the late-payment branch uses it.
            val appFeatureProvider = home.appFeatureProvider
            when (warning.type) {
                EligibilityWarningType.TEMPORARILY_LOCKED_ACCOUNT,
                EligibilityWarningType.UNFUNDABLE_ACCOUNT,
                -> {
                    dialogParams.apply {
                        setScreen(BottomSheetType.CRSUSPENDEDACCOUNT)
                        configureDialog(
                            titleResId = R.string.cr_bottom_title_compte_suspendu,
                            state = BottomDialogState.ERROR,
                            messageText = warning.message,
                            primaryButtonResId = R.string.secondary_button_back,
                            footerResId = R.string.cr_footer_compte_suspendu,
                        )
                    }
                }
                EligibilityWarningType.LATE_PAYMENT_CLIENT,
                EligibilityWarningType.UNPAID_CLIENT,
                -> {
                    dialogParams.apply {
                        setScreen(BottomSheetType.CRLATEPAYMENT)
                        setError(warning.message, appFeatureProvider)
                    }
                }
                else -> {
                    Logger2.log("No dialog layout defined for this account type - warning $warning")
                    // Leaves only the let block, which skips the dialog creation below; invoke
                    // then returns normally.
                    return@let
                }
            }
            // Runs only for warning types configured above; the others are just logged.
            val dialog = WarningBottomDialog(dialogParams)
            // Shown on the home fragment's parent manager, tagged with the dialog's simple class
            // name.
            dialog.show(home.parentFragmentManager, WarningBottomDialog::class.java.simpleName)
        }
    }

}
