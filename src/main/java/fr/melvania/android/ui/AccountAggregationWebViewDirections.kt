package fr.melvania.android.ui

import androidx.navigation.NavDirections
import fr.melvania.android.model.AccountOverview
import unnamed.ActionAccountAggregationWebViewToAccountAggregationSuccess

/** The aggregation web view's way out. */
class AccountAggregationWebViewDirections private constructor() {
    companion object {
        fun actionAccountAggregationWebViewToAccountAggregationSuccess(account: AccountOverview): NavDirections =
            ActionAccountAggregationWebViewToAccountAggregationSuccess(account)
    }
}
