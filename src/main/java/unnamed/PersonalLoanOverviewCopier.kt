package unnamed

import fr.melvania.android.model.AccountBaseInfos
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.PersonalLoan

/**
 * The overview of a personal-loan account: its loan and warning, with the type, vendor and
 * solvency alert of the account list.
 */
class PersonalLoanOverviewCopier(val infos: AccountBaseInfos) : UnaryFunction<PersonalLoan, AccountOverview> {
    override fun invoke(loan: PersonalLoan) = AccountOverview(
        accountId = infos.accountId,
        eligible = null,
        warning = loan.warning,
        accountType = infos.accountType,
        personalLoan = loan,
        vendorId = infos.vendorId,
        solvencyAlert = infos.solvencyAlert,
    )
}
