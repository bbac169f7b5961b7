/*
 * Builds the overview modal title by filling its format with the resolved full label, the personal
 * loan project name if any, and the formatted account id.
 */
package unnamed

import android.content.Context
import fr.melvania.android.model.AccountOverview

class AccountOverviewFormatter2(private val context: Context) : (AccountOverview) -> String {
    override fun invoke(overview: AccountOverview): String {
        return context.getString(
            R.string.home_modal_overview_title,
            context.getString(overview.fullTextResId),
            overview.personalLoan?.projectName,
            overview.accountId.formatAccountId()
        )
    }
}
