/*
 * Builds a localized summary string for an AccountOverview, choosing the string resource and its
 * format arguments by the account's type.
 */
package unnamed

import android.content.Context

import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.AccountType

class AccountOverviewTextMapper(@JvmField val context: Context) :
    LambdaBase(1), (AccountOverview) -> String {
    override fun invoke(overview: AccountOverview): String {
        // Personal loans get the full loan breakdown, both revolving types get the overdraft
        // figures, and every other type gets a shorter message in which a missing project name
        // becomes an empty string.
        return when (overview.accountType) {
            // Loan fields are read through the nullable personalLoan, so an overview without a
            // loan passes null format arguments here.
            AccountType.PERSONAL_LOAN -> context.getString(
                R.string.accounts_overview_bank_loan_message,
                context.getString(overview.fullTextResId),
                overview.personalLoan?.projectName,
                overview.accountId.formatAccountId(),
                overview.personalLoan?.creditAmtWithFees,
                overview.personalLoan?.reimbursedAmt,
                overview.personalLoan?.remainingAmt
            )
            AccountType.REVOLVING_CPAY, AccountType.REVOLVING_NOT_CPAY -> context.getString(
                R.string.accounts_overview_revolving_message,
                overview.accountId.formatAccountId(),
                overview.maxOverdraftAmt,
                overview.usedOverdraftAmt,
                overview.availableOverdraftAmt
            )
            else -> context.getString(
                R.string.accounts_overview_simag_message,
                context.getString(overview.fullTextResId),
                overview.personalLoan?.projectName ?: "",
                overview.accountId.formatAccountId()
            )
        }
    }

}
