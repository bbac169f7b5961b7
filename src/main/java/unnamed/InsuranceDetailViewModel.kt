/*
 * Loads the insurance entries of one type and exposes them as LiveData for the UI.
 * loadInsuranceDetails runs the service call on the io scheduler and reports loading state on the
 * main thread. Each emitted list goes into one private MutableLiveData, and details and flag are
 * both derived from it, so they update together. insuranceService is field-injected and must be
 * set before any load.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlin.Function1
import fr.melvania.android.model.Insurance
import fr.melvania.android.model.InsuranceDetail
import fr.melvania.android.services.account.InsuranceService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class InsuranceDetailViewModel @Inject constructor() : LoadingViewModel() {
    @Inject
    lateinit var insuranceService: InsuranceService

    private val subjectLazy = lazy(SubjectFactory)
    private val subject by subjectLazy

    /**
     * LiveData.map calls the mapper only once subject holds a value, so details and flag stay
     * empty before the first emission.
     */
    val details: LiveData<InsuranceDetail> = subject.map(InsuranceDetailMapper)
    val flag: LiveData<Boolean> = subject.map(NonEmptyListCheck)

    fun loadInsuranceDetails(type: String) {
        insuranceService.insuranceDetails(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingInProgress() }
            .doOnComplete { loadingSuccess() }
            .doOnError { loadingFailure(it) }
            .subscribe(subject::setValue, InsuranceLoadErrorLogger(type))
            ?.let { disposable.add(it) }
    }

    private object SubjectFactory : Function0<MutableLiveData<List<Insurance>>> {
        override fun invoke(): MutableLiveData<List<Insurance>> = MutableLiveData()
    }

    private object InsuranceDetailMapper : Function1<List<Insurance>?, InsuranceDetail> {
        override fun invoke(it: List<Insurance>?): InsuranceDetail = InsuranceDetail(it!!)
    }

    private object NonEmptyListCheck : Function1<List<Insurance>?, Boolean> {
        override fun invoke(it: List<Insurance>?): Boolean = it!!.isNotEmpty()
    }
}
