package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import fr.melvania.android.model.Contract
import fr.melvania.android.services.account.CreditRequestsService

import javax.inject.Inject

/**
 * The credit requests overview's view model: the customer's credit requests (asked of the bank when
 * it is made), the contract that its card shows, with the card's amount, badge state and error text,
 * and whether the card's action button shows. Loading state comes from LoadingViewModel.
 */
class ContractCardViewModel @Inject constructor(creditRequestsService: CreditRequestsService) : LoadingViewModel() {
    @JvmField val actionVisible = MutableLiveData<Boolean>()

    @JvmField val contract = MutableLiveData<Contract>()

    @JvmField val amount = MutableLiveData<Double>()

    @JvmField val errorTextRes = MutableLiveData<Int>()

    @JvmField val badgeState = MutableLiveData<Int>()

    /** The credit requests, of a known type; ContractFilter posts them. */
    val contractsState: Lazy<LiveData<List<Contract>>> = lazy { unnamed.MutableLiveData<List<Contract>>() }

    val requests: LiveData<List<Contract>> get() = contractsState.value

    init {
        disposable.add(
            creditRequestsService.contracts()
                .doOnSubscribe(LoadingStartHandler4(this)::invoke)
                .subscribe({ ContractFilter(this)(it); loadingFinished() }, { Logger.e(it, "Failed to fetch credit requests"); loadingFailure() })
        )
    }
}
