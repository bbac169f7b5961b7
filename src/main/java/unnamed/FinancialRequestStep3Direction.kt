package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.model.AccountOverview

/**
 * From the financial request's second step to its third (the simulation), with the account.
 */
data class FinancialRequestStep3Direction(val account: AccountOverview) : NavDirections {
    override fun getActionId(): Int = R.id.action_financialRequestStep3

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("account", account) }
}
