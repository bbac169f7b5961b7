package unnamed

import androidx.lifecycle.MutableLiveData
import fr.melvania.android.services.advantage.CpayAdvantageService
import io.reactivex.schedulers.Schedulers

/**
 * The cashback pool that a transfer pays out: its amount, loaded when the view model is made and
 * again by getProfile.
 */
class AdvantageViewModel(private val cpayAdvantageService: CpayAdvantageService) : LoadingViewModel() {
    val cashbackAmount = MutableLiveData<Double?>()

    init {
        getProfile()
    }

    fun getProfile() {
        disposable.add(cpayAdvantageService.cashbacks(null, null)
            .subscribeOn(Schedulers.io())
            .subscribe({ cashbackAmount.postValue(it.pool.totalAmount) }, { loadingFailure(it) }))
    }
}
