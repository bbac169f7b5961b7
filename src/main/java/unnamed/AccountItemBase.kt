/*
 * Holds one account in a LiveData source and derives the values a list item binds to from it, each
 * as a mapped LiveData. Subclasses choose which amount is shown and may disable accounts. Each
 * derived value is recomputed whenever a new account is set on source and the derived LiveData is
 * observed.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.map
import fr.melvania.android.model.AccountType
import fr.melvania.android.model.PaymentRevolvingAccount
import java.text.NumberFormat
import java.util.Locale

abstract class AccountItemBase(@SuppressLint("StaticFieldLeak") private val context: Context) :
        BaseObservable2() {
    /**
     * Subclasses choose which of the account's amounts amountSource exposes.
     */
    protected abstract fun getAmountFor(account: PaymentRevolvingAccount): Double

    /**
     * amountSource and enabledSource reach these methods per account, so overrides take effect
     * there.
     */
    open fun isAccountEnabled(account: PaymentRevolvingAccount) = true

    var isSelected = false
    var isExpanded = false

    /**
     * Every item gets its own MutableLiveData from SourceFactory, and the mapped properties below
     * read it during construction, so it is created then.
     */
    val source by lazy(SourceFactory())

    /** The account source, under the name that RevolvingPaymentViewModel reads. */
    val revolvingAccountData get() = source

    /** The account's main monthly payment. */
    val paymentData = source.map { it.monthlyPayment }

    /** Writes amounts with two decimals, in the French way. */
    val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.FRANCE).apply {
        // For example, 3.1 is written as "3,10".
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    val accountIdSource = source.map(AccountIdMapper())
    private val iconResSource = source.map(IconMapper())
    /**
     * Title and subtitle choose their string by account type: one for personal loans, another for
     * every other type.
     */
    private val titleSource = source.map {
        when (it.accountType) {
            AccountType.PERSONAL_LOAN -> context.getString(2132083965)
            else -> context.getString(2132083760)
        }
    }
    val monthlyPaymentSource = source.map(MonthlyPaymentMapper())
    private val subtitleSource = source.map {
        when (it.accountType) {
            AccountType.PERSONAL_LOAN -> context.getString(2132083906)
            else -> context.getString(2132083999)
        }
    }
    val hasMonthlyPaymentSource = source.map(MonthlyPaymentPresencePredicate())
    val hasSpecialAccountsSource = source.map(SpecialAccountsPredicate())
    val amountSource = source.map { getAmountFor(it) }
    val checkedSource = source.map(CheckedMapper())
    val enabledSource = source.map(::isAccountEnabled)
}
