package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.model.AccountOverview

/**
 * From the financial request's simulation, once sent, to its validation, with the account.
 */
data class FinancialRequestStep4Direction(val account: AccountOverview) : NavDirections {
    override fun getActionId(): Int = R.id.action_financialRequestValidation

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("account", account) }
}
