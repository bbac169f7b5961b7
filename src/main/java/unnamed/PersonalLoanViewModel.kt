package unnamed

import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import fr.melvania.android.model.AccountState
import fr.melvania.android.model.PersonalLoan
import javax.inject.Inject

class PersonalLoanViewModel @Inject constructor() : AccountCardViewModel() {
    /**
     * Every derived amount is null while the overview holds no personal loan.
     */
    private val personalLoan: LiveData<PersonalLoan?> = LiveDataTransformations.map(accountOverview, PersonalLoanSelector)
    val creditAmount: LiveData<Any?> = LiveDataTransformations.map(personalLoan, CreditAmountSelector)
    /**
     * Raw like the others: the card's progress bar takes it as a number.
     */
    val reimbursedAmount: LiveData<Any?> = LiveDataTransformations.map(personalLoan, ReimbursedAmountSelector)
    val remainingAmount: LiveData<Any?> = LiveDataTransformations.map(personalLoan, RemainingAmountSelector)

    /** The loan's state, which StatusLabelFunction words for the progress bar. */
    val status: LiveData<AccountState?> = LiveDataTransformations.map(personalLoan) { it?.accountState }

    /** The colour of the card's band by the loan's state; an unknown state leaves it as it is. */
    @ColorRes
    val accountState: LiveData<Int?> = LiveDataTransformations.map(status) { state ->
        when (state) {
            AccountState.RETARD -> R.color.alert_error
            AccountState.EN_COURS -> R.color.primary
            AccountState.SOLDE -> R.color.alert_success
            else -> null
        }
    }
}
