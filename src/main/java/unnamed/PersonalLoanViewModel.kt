package unnamed

import androidx.lifecycle.LiveData
import fr.melvania.android.model.PersonalLoan
import javax.inject.Inject

class PersonalLoanViewModel @Inject constructor() : AccountCardViewModel() {
    /**
     * Every derived amount is null while the overview holds no personal loan.
     */
    private val personalLoan: LiveData<PersonalLoan?> = LiveDataTransformations.map(accountOverview, PersonalLoanSelector)
    val creditAmount: LiveData<Any?> = LiveDataTransformations.map(personalLoan, CreditAmountSelector)
    /**
     * Only this amount is mapped through DoubleToAmountMapper to a String; the others stay raw.
     */
    val reimbursedAmount: LiveData<String?> =
        LiveDataTransformations.transform(LiveDataTransformations.map(personalLoan, ReimbursedAmountSelector), DoubleToAmountMapper)
    val remainingAmount: LiveData<Any?> = LiveDataTransformations.map(personalLoan, RemainingAmountSelector)
}
