package unnamed

import androidx.lifecycle.MutableLiveData
import fr.melvania.android.model.advantage.AdvantageCashback
import fr.melvania.android.services.advantage.CpayAdvantageService
import io.reactivex.schedulers.Schedulers

/**
 * The cashback history's view model (AdvantageHistory and its tabs' pages): the user's cashbacks,
 * loaded when it is made, and the years that have a tab, the latest first.
 */
class AdvantageHistoryViewModel(cpayAdvantageService: CpayAdvantageService) : LoadingViewModel() {
    val years = MutableLiveData<List<String>>()

    val cashbacks = MutableLiveData<List<AdvantageCashback>>()

    init {
        disposable.add(cpayAdvantageService.cashbacks(null, null)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loadingInProgress() }
            .subscribe({ response ->
                cashbacks.postValue(response.cashbacks)
                years.postValue(response.cashbacks.map { it.createdTimestamp.year.toString() }.distinct().sortedDescending())
                loadingFinished()
            }, { loadingFailure(it) }))
    }

    /** The cashbacks created in the given year. */
    fun cashbacksOf(year: String?): List<AdvantageCashback> =
        cashbacks.value.orEmpty().filter { it.createdTimestamp.year.toString() == year }
}
