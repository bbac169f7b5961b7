package unnamed

import androidx.lifecycle.MutableLiveData
import fr.melvania.android.services.advantage.CpayAdvantageService
import io.reactivex.schedulers.Schedulers

/**
 * The totals that the advantages home shows, loaded from the user's cashbacks when the view model
 * is made: the cashback pool still to be paid (accountOverview) and the cashbacks earned
 * (offersOverview).
 */
class AdvantageHomeContentViewModel(cpayAdvantageService: CpayAdvantageService) : LoadingViewModel() {
    @JvmField
    val accountOverview = MutableLiveData<Double>()

    @JvmField
    val offersOverview = MutableLiveData<Double>()

    init {
        disposable.add(cpayAdvantageService.cashbacks(null, null)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loadingInProgress() }
            .subscribe({
                accountOverview.postValue(it.pool.totalAmount)
                offersOverview.postValue(it.metric.totalAmount)
                loadingFinished()
            }, { loadingFailure(it) }))
    }
}
