/*
 * Holds an account overview and bank information as live data and derives display values from
 * them: a formatted account id, an account icon, bank name labels and a masked IBAN. Values appear
 * only once spreadingLiveData or bankLiveData receives something. Each derived field is recomputed
 * on every new value.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.AccountType
import fr.melvania.android.model.BankInformation
import fr.melvania.android.services.ExpensesSpreadingService
import fr.melvania.android.services.account.AccountService
import javax.inject.Inject

class ExpensesSpreadingViewModel @Inject constructor(
    val expensesSpreadingService: ExpensesSpreadingService,
    val accountService: AccountService,
    val context: Context
) : LoadingViewModel() {
    /**
     * Although declared lazy, the accountIdMap initializer below reads it during construction, so
     * it is created at once.
     */
    val spreadingLiveData: MutableLiveData<AccountOverview> by lazy {
        MutableLiveData<AccountOverview>()
    }
    val bankLiveData: MutableLiveData<BankInformation> by lazy {
        MutableLiveData<BankInformation>()
    }
    val selectedBankLiveData: MutableLiveData<BankInformation> by lazy {
        MutableLiveData<BankInformation>()
    }

    /** The address of the bank's aggregation page that a started synchronisation gives. */
    val selectedBank = MutableLiveData<String>()

    val accountIdMap: LiveData<String> = spreadingLiveData.map { it.accountId.formatAccountId() }
    /**
     * Both revolving types share the revolving icon; any other account type gets the borrower
     * icon.
     */
    val accountIconMap: LiveData<Int> = spreadingLiveData.map {
        when(it.accountType) {
            AccountType.REVOLVING_CPAY, AccountType.SPECIAL_REVOLVING -> R.drawable.icon_compte_revolving
            else -> R.drawable.icon_compte_emprunteur
        }
    }
    /**
     * A null or blank name falls back to the generic bank account label, e.g. a name of "  " gives
     * the fallback.
     */
    val bankNameLabel: LiveData<String> = bankLiveData.map { bankInfo ->
        bankInfo.name.takeUnless { it.isNullOrBlank() }.orEmpty()
            .let { if (it.isNotBlank()) it else context.getString(R.string.fa_used_bank_account) }
    }
    val bankLabelWithIban: LiveData<String> = bankLiveData.map { bankInfo ->
        if (bankInfo.name != null && bankInfo.iban != null)
            // The last four IBAN characters follow the name, e.g. an IBAN ending 1234 adds 1234.
            // Unlike bankNameLabel, a blank name is still used when non-null.
            context.getString(R.string.fa_used_bank_account_with_number,
                bankInfo.name,
                bankInfo.iban.substring(bankInfo.iban.length - 4)
            )
        else
            context.getString(R.string.fa_used_bank_account)
    }
    /**
     * A missing IBAN shows as a dash.
     */
    val ibanMasked: LiveData<String> = bankLiveData.map { bankInfo ->
         bankInfo.iban?.formatIban() ?: "-"
    }
}
