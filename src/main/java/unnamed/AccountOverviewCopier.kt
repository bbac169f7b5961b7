/*
 * Copies account type, vendor id and solvency alert from the held base infos onto the given
 * overview, changing it in place and returning it.
 */
package unnamed

import fr.melvania.android.model.AccountBaseInfos
import fr.melvania.android.model.AccountOverview
import kotlin.jvm.internal.Lambda

class AccountOverviewCopier(val infos: AccountBaseInfos) : Lambda<AccountOverview>(1), UnaryFunction<AccountOverview, AccountOverview>{
    override fun invoke(overview: AccountOverview) = overview.apply {
        accountType = infos.accountType
        vendorId = infos.vendorId
        solvencyAlert = infos.solvencyAlert
    }
}
