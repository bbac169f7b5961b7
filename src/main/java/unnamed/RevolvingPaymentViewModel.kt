/*
 * Extends the account item base for revolving-credit payments. The user-entered amount in
 * searchText is combined with the monthly payments of special sub-accounts to give the amount and
 * the enabled state. paymentText formats the current payment with that same search text.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import fr.melvania.android.model.Payment
import fr.melvania.android.model.PaymentAccountValidity
import fr.melvania.android.model.PaymentRevolvingAccount
import javax.inject.Inject

class RevolvingPaymentViewModel @Inject constructor(
    @SuppressLint("StaticFieldLeak")
    private val context: Context

) : AccountItemBase(
    context
) {

    /**
     * The mapping reads searchText each time a payment is emitted, so setSearchText re-emits the
     * account data to refresh the results.
     */
    val paymentText = mapLiveData(paymentData) { payment: Payment? ->
        payment?.let { formatPaymentText(it, context, formatter, searchText) }
    }
    private var searchText: String? = null

    override fun getAmountFor(revolvingAccount: PaymentRevolvingAccount): Double {

        // Null or blank text counts as 0.0 and any other text must parse as a Double. With
        // searchText "50" and special payments "10" and "", the result is 50 + 10 + 0 = 60.
        val searchAmount = searchText?.takeIf { !it.isBlank() }.let {
            it?.toDouble() ?: 0.0
        }

        val minimatAmount = revolvingAccount.specialRevolvingAccounts.sumOf {
            it.monthlyPayment.amount?.takeIf { it1 -> !it1.isBlank() }.let {
                it?.toDouble() ?: 0.0
            }
        }
        return searchAmount + minimatAmount
    }

    override fun isAccountEnabled(revolvingAccount: PaymentRevolvingAccount): Boolean {
        // The main monthly payment passes when it is absent or when its validity for the search
        // text is VALID or VALID_NO_COMPLETE; otherwise the account is disabled.
        if (revolvingAccount.monthlyPayment == null
                || (paymentValidity(
                revolvingAccount.monthlyPayment,
                searchText
            )) == PaymentAccountValidity.VALID
                || paymentValidity(
                revolvingAccount.monthlyPayment,
                searchText
            ) == PaymentAccountValidity.VALID_NO_COMPLETE
        ) {
            if (revolvingAccount.specialRevolvingAccounts.isEmpty())
                return true
            else {
                // Each special sub-account is checked against its own amount, and any one at the
                // lower or upper limit disables the whole account.
                for (special in revolvingAccount.specialRevolvingAccounts) {

                    if (paymentValidity(
                            special.monthlyPayment,
                            special.monthlyPayment.amount
                        ) == PaymentAccountValidity.LOWER_LIMIT
                    )
                        return false

                    if (paymentValidity(
                            special.monthlyPayment,
                            special.monthlyPayment.amount
                        ) == PaymentAccountValidity.UPPER_LIMIT
                    )
                        return false
                }
                return true
            }


        }
        return false
    }

    fun setSearchText(search: String?) {
        if (searchText != search) {
            // Blank input is stored as null, so it counts the same as no search text in the amount
            // and validity checks.
            searchText = search?.takeIf { !it.isBlank() }
            if (revolvingAccountData.value != null) {
                // Re-emit the current account so that observers refresh
                val accountData = revolvingAccountData
                // Assigning the same value again makes LiveData notify observers, so values
                // derived from searchText are recomputed.
                accountData.value = accountData.value
            }
            notifyPropertyChanged(49)
        }
    }

}
