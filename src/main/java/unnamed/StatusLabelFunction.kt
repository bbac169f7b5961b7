package unnamed

import android.content.Context
import fr.melvania.android.model.AccountState

/**
 * Words a personal loan's state for the bottom line of its card's progress bar; an unknown state
 * shows no line.
 */
class StatusLabelFunction(val viewModel: PersonalLoanViewModel, private val context: Context) : (AccountState?) -> String? {
    override fun invoke(state: AccountState?): String? = when (state) {
        AccountState.RETARD -> context.getString(R.string.loan_status_late)
        AccountState.EN_COURS -> context.getString(R.string.loan_status_in_progress)
        AccountState.SOLDE -> context.getString(R.string.detail_stan_default_account_status)
        else -> null
    }
}
