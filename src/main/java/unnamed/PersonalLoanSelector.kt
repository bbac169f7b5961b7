/*
 * Picks the personal loan out of an account overview, giving null when the overview has none.
 */
package unnamed

import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.PersonalLoan

object PersonalLoanSelector : (AccountOverview) -> PersonalLoan? {
    override fun invoke(overview: AccountOverview): PersonalLoan? = overview.personalLoan
}
