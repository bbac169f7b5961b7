/*
 * Exposes overdraft figures and the card from the parent view model's account overview as
 * LiveData, each recomputed whenever the overview emits.
 */
package unnamed

import androidx.lifecycle.map
import fr.melvania.android.model.AccountOverview
import javax.inject.Inject

class AccountOverviewViewModel3 @Inject constructor() : AccountCardViewModel() {

    val maxOverdraftAmount =
        accountOverview.map { it.maxOverdraftAmt }

    val usedOverdraftAmount =
        accountOverview.map { it.usedOverdraftAmt }

    /**
     * Unlike the maximum and used amounts, this one also goes through DoubleToAmountMapper as a
     * second step.
     */
    val availableOverdraftAmount =
        accountOverview.map { it.availableOverdraftAmt }
            .map(DoubleToAmountMapper)

    val maxOverdraftValue = // Falls back to 0.0 when no maximum overdraft is set
        accountOverview.map { it.maxOverdraftAmt ?: 0.0 }

    val card =
        accountOverview.map(AccountOverview::card)
}
