package unnamed

import fr.melvania.android.model.AccountOverview
import javax.inject.Inject

class AccountOverviewViewModel3 @Inject constructor() : AccountCardViewModel() {

    /**
     * Raw amounts stay nullable. Only the available amount goes through DoubleToAmountMapper.
     */
    val maxOverdraftAmount =
        overview.map { it.maxOverdraftAmt }

    val usedOverdraftAmount =
        overview.map { it.usedOverdraftAmt }

    val availableOverdraftAmount =
        overview.map { it.availableOverdraftAmt }
            .map(DoubleToAmountMapper)

    val maxOverdraftValue = // Falls back to 0.0 when no maximum overdraft is set
        overview.map { it.maxOverdraftAmt ?: 0.0 }

    val card =
        overview.map(AccountOverview::card)
}
