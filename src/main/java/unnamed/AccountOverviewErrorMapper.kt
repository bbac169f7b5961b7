/*
 * Builds an error handler that logs the throwable and returns an ineligible AccountOverview copied
 * from the base infos instead. A missing account type falls back to UNKNOWN.
 */
package unnamed

import fr.melvania.android.model.AccountBaseInfos
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.AccountType

fun AccountOverviewErrorMapper(accountBaseInfos: AccountBaseInfos) = { e: Throwable ->
    Logger.e(e, "Unexpected error")
    AccountOverview(
        accountId = accountBaseInfos.accountId,
        eligible = false,
        accountType = accountBaseInfos.accountType ?: AccountType.UNKNOWN,
        vendorId = accountBaseInfos.vendorId,
        solvencyAlert = accountBaseInfos.solvencyAlert
    )
}
