/*
 * Backs an expenses-spreading screen. Five MutableLiveData sources (account overview, personal
 * account, transactions, checked ids, selection) and a simulated-DTS source feed derived LiveData,
 * built with map and combineLatest, for labels, totals, limit checks and messages. The checked
 * total links the checked ids to the current transactions, and the limit check and warning compare
 * it with the overview's overdraft. loadEligibility wraps the eligibility service call with
 * threading and loading-state hooks, and checkEligibilityWithDialog repeats that call and routes
 * its results to callbacks. trackAdobeData reads the current values into an analytics map.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.AccountType
import fr.melvania.android.model.Eligibility
import fr.melvania.android.model.PersonalBankAccount
import fr.melvania.android.model.PersonalBankTransaction
import fr.melvania.android.model.SimulatedDts
import fr.melvania.android.model.SimulatedDtsList
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.services.ExpensesSpreadingService
import fr.melvania.android.services.person.PersonalService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Currency
import javax.inject.Inject

class ExpensesViewModel @Inject constructor(
    val expensesService: ExpensesSpreadingService,
    val personalService: PersonalService,
    val context: Context
) : TrackingViewModel() {
    val accountOverviewState = MutableLiveData<AccountOverview>()
    val personalAccountState = MutableLiveData<PersonalBankAccount>()
    val transactionsState = MutableLiveData<List<PersonalBankTransaction>>()
    val checkedIdsState = MutableLiveData<List<String>>()
    val selectedState = MutableLiveData<SimulatedDtsList>()

    val accountIds = accountOverviewState.map { Last4Formatter.format(it.accountId) }
    val overdraft = accountOverviewState.map { it.availableOverdraftAmt }
    val accountIcon = accountOverviewState.map {

        // Both revolving account types get the special-account icon, and every other type gets the
        // personal one.
        when(it.accountType) {
            AccountType.SPECIAL_REVOLVING, AccountType.REVOLVING_CPAY -> R.drawable.ic_special_account
            else -> R.drawable.ic_personal_account
        }
    }
    val bankName = personalAccountState.map {
        // When no personal account is set, the placeholder bank-name string is shown.
        it?.bankName ?: context.getString(R.string.account_overview_placeholder_bank_name)
    }

    val accountDisplayName = personalAccountState.map {
        var mask = it.number
        // Keep only the last seven digits, split as "XXX YYYY"
        if (!mask.isBlank() && mask.length > 7) {
            // For "12345678901" this gives "567 8901". Numbers of seven or fewer characters are
            // shown unchanged.
            mask = mask.substring(mask.length - 7,
                mask.length - 4) + " " + mask.substring(
                mask.length - 4)
        }

        "${it.name} $mask"
    }

    val balanceText = personalAccountState.map {
        // Positives get a "+" sign, grouping and two decimals. The negative subpattern only
        // supplies the "-" prefix, so in an English locale 1234.5 becomes "+1,234.50" and -12
        // becomes "-12.00".
        val decimalFormat = DecimalFormat("+#,##0.00;-#")
        val balanceString = decimalFormat.format(it.balance)
        formatAmountWithCurrency(balanceString, it.currency)
    }

    val accountTitle = personalAccountState.combineLatest(bankName).map { (account, bankName) ->
        if (bankName != null && account?.name != null) {
            val balanceWithCurrency = formatAmountWithCurrency(context.getString(
                R.string.amount_with_currency_placeholder, account.balance), account.currency)

            // This takes the last four characters of the account number, so the number must be at
            // least four characters long.
            val accountSuffix = account.number.substring(account.number.length - 4)

            context.getString(
                R.string.expenses_spreading_request_personal_account_title,
                "${account.name} ${bankName}",
                accountSuffix,
                balanceWithCurrency)
        } else {
            context.getString(R.string.account_overview_placeholder_bank_name)
        }
    }

    /**
     * These are the same LiveData objects as their sources, not copies.
     */
    val transactions = transactionsState
    val checkedIds = checkedIdsState

    /**
     * Sums the values of the transactions whose id is checked, starting from zero. It recomputes
     * only when the checked ids change, reading whatever transactions are current. With values -20
     * (id a) and -30 (id b) and only a checked, the total is -20; with no transactions, it is 0.
     */
    val checkedTotal = checkedIds.map {
        transactions.value?.fold(BigDecimal("0")) { acc, transaction ->
            acc + (if (it.contains(transaction.id)) transaction.value else BigDecimal("0"))
        } ?: BigDecimal("0")
    }

    /**
     * The text stays empty until the account currency is known.
     */
    val checkedTotalText = checkedTotal.map { total ->
        personalAccountState.value?.currency?.let { accountCurrency ->
            // The debits sum to a negative total, shown as its amount after the "-".
            "-" + formatAmountWithCurrency(context.getString(
                R.string.amount_with_currency_placeholder, total.abs()), accountCurrency)
        } ?: ""
    }

    /**
     * Stays true while either input is missing. Otherwise the negated total must be at most the
     * overdraft (0 if absent, converted through its string form) and also below 5000. For a total
     * of -300 and an overdraft of 500, 300 ≤ 500 and 300 < 5000, so the result is true.
     */
    val isWithinLimit = accountOverviewState.combineLatest(checkedTotal).map {(accountOverview, checkedTotal) ->
        if (checkedTotal == null || accountOverview == null) {
            true
        } else {
            (checkedTotal.negate()) <= accountOverview.availableOverdraftAmt?.let { BigDecimal(it.toString()) }
                ?: BigDecimal("0") && checkedTotal.negate() < BigDecimal(5000)
        }
    }

    /**
     * True only when at least one id is checked and the limit check holds.
     */
    val hasCheckedRefundable = checkedIds.combineLatest(isWithinLimit).map {
        (checkedIds, isWithinLimit) ->

        checkedIds?.isNotEmpty() == true && isWithinLimit == true
    }

    val hasTransactions = transactionsState.map { it.isNotEmpty() }

    /**
     * True when at least one transaction is not yet refunded.
     */
    val hasRefunded = transactionsState.map { it.any { !it.refunded } }

    val transactionsMessage = transactionsState.map {
        when {
            it.isEmpty() -> context.getString(R.string.expenses_spreading_request_no_transaction_message)
            it.all { it.refunded } -> context.getString(R.string.expenses_spreading_request_transactions_all_refunded_message)
            else -> null
        }
    }

    /**
     * The 5000 check runs first. A total of -6000 therefore shows the minimum-not-reached message
     * even if it also exceeds the overdraft. Exactly -5000 triggers the same message, matching the
     * strict < in isWithinLimit.
     */
    val overdraftWarning = accountOverviewState.combineLatest(checkedTotal).map {(accountOverview, checkedTotal) ->
        when {
            accountOverview == null || checkedTotal == null -> null
            checkedTotal.negate() >= BigDecimal.valueOf(5000L) -> {
                context.getString(R.string.expenses_spreading_request_amount_minimum_not_reached_error)
            }
            checkedTotal.negate() > accountOverview.availableOverdraftAmt?.let { BigDecimal(it.toString()) }
                ?: BigDecimal("0") -> {
                context.getString(R.string.expenses_spreading_request_amount_exceeded_error)
            }
            else -> null
        }
    }

    val selectedAccountState = selectedState

    val simulatedDtsState = MutableLiveData<SimulatedDts>()

    val simulatedDts = simulatedDtsState

    val creditAmountText = simulatedDts.map {
        context.getString(R.string.account_overview_eligibility_accepted_form_dts_value, it.creditAmtWithFees)
    }

    val taegText = simulatedDts.map {
        context.getString(R.string.account_overview_eligibility_accepted_form_dts_taeg, it.taeg)
    }

    val interestText = simulatedDts.map {
        context.getString(R.string.account_overview_eligibility_accepted_form_dts_value, it.interestAndInsuranceFees)
    }

    val durationText = simulatedDts.map {
        context.getString(R.string.expenses_spreading_request_dts_duration, it.duration)
    }

    /**
     * The currency must be a valid ISO 4217 code, because Currency.getInstance throws
     * IllegalArgumentException otherwise. The symbol shown depends on the default locale.
     */
    protected fun formatAmountWithCurrency(amount: String, currency: String): String {
        return "$amount ${Currency.getInstance(currency).symbol}"
    }

    /**
     * No subscription is made here; the caller must subscribe. The service call runs on the io
     * scheduler. loadingInProgress runs on the subscribing thread, while the completion and error
     * hooks run on the main thread after observeOn.
     */
    fun loadEligibility(accountId: String): Observable<Eligibility> {
        return expensesService.eligibility(accountId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingInProgress()
            }
            .doOnComplete {
                loadingFinished()
            }
            .doOnError {
                loadingFailure()
            }
    }

    fun setCheckedIds(list: List<String>) {
        checkedIdsState.value = list
    }

    fun checkEligibilityWithDialog(accountId: String, dialog: androidx.appcompat.app.AlertDialog, successCallback: (Eligibility) -> Unit, failureCallback: () -> Unit) {
        // repeatWhen resubscribes after each completion as RepeatDelayer decides, and every repeat
        // calls loadingInProgress again. The success callback sees each emission. The subscription
        // is kept in disposable.
        disposable.add(loadEligibility(accountId)
            .repeatWhen(RepeatDelayer(dialog))
            .subscribe(ExpensesSpreadingCallback(dialog, successCallback)::invoke,
                    EligibilityFailureCallback(dialog, failureCallback)))
    }

    /**
     * Unset states turn into the text "null" through toString on a null. toInt drops fractions, so
     * a checked total of -123.9 gives "-123", and with no total the value is "-null".
     */
    override fun trackAdobeData(): Map<String, String> {
        val creditKey = context.getString(R.string.adobe_analytics_credit_key_key)
        val creditValue = accountOverviewState.value?.availableOverdraftAmt?.toInt().toString()
        val elementsKey = context.getString(R.string.adobe_analytics_amount_elements_list_key)
        val elementsValue = checkedIds.value?.size.toString()
        val amountKey = context.getString(R.string.adobe_analytics_amount_condensed_key)
        val amountValue = "-${checkedTotal.value?.abs()?.toInt().toString()}"

        return mapOf(
            creditKey to creditValue,
            elementsKey to elementsValue,
            amountKey to amountValue)
    }
}
