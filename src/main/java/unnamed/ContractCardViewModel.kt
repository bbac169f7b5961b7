package unnamed

import androidx.lifecycle.MutableLiveData

import fr.melvania.android.model.Contract

import javax.inject.Inject

/**
 * The credit requests overview's view model: the contract that its card shows, with the card's amount,
 * badge state and error text, and whether the card's action button shows. Loading state comes from
 * LoadingViewModel. Other members go here as their callers need them.
 */
class ContractCardViewModel @Inject constructor() : LoadingViewModel() {
    @JvmField val actionVisible = MutableLiveData<Boolean>()

    @JvmField val contract = MutableLiveData<Contract>()

    @JvmField val amount = MutableLiveData<Double>()

    @JvmField val errorTextRes = MutableLiveData<Int>()

    @JvmField val badgeState = MutableLiveData<Int>()
}
