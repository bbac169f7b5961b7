package fr.melvania.android.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview

/** The linked account's way on: the choice of the purchases to spread. */
class AccountAggregationSuccessDirections private constructor() {
    companion object {
        fun actionAccountsAggregationSuccessToOpenAccount(account: AccountOverview): NavDirections =
            object : NavDirections {
                override fun getActionId(): Int = R.id.action_accountsAggregationSuccess_to_openAccount
                override fun getArguments() = bundleOf("account" to account)
            }
    }
}
