package fr.melvania.android.ui

import androidx.navigation.NavDirections
import fr.melvania.android.model.AccountOverview
import unnamed.AccountAggregationToWebViewAction

/** The bank list's way out: the bank's aggregation page, with the account that it links. */
class AccountsAggregationDirections private constructor() {
    companion object {
        fun actionAccountsAggregationToAccountAggregationWebView(account: AccountOverview, bankUrl: String): NavDirections =
            AccountAggregationToWebViewAction(account, bankUrl)
    }
}
