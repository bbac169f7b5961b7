package unnamed

import androidx.annotation.StringRes
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.AccountType

/**
 * The account's kind written out in full, as the home screen reads it aloud; an account of no
 * known type is simply an account.
 */
@get:StringRes
val AccountOverview.fullTextResId: Int
    get() = when (accountType) {
        AccountType.REVOLVING_CPAY, AccountType.REVOLVING_NOT_CPAY, AccountType.SPECIAL_REVOLVING ->
            R.string.account_full_text_revolving
        AccountType.PERSONAL_LOAN -> R.string.account_full_text_personal_loan
        AccountType.INSURANCE -> R.string.account_full_text_insurance
        AccountType.LIVRET_A -> R.string.account_full_text_livret_a
        AccountType.SAVING -> R.string.account_full_text_saving
        else -> R.string.account_full_text_account
    }
