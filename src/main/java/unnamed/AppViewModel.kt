package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import fr.melvania.android.model.advantage.AdvantageStatus
import fr.melvania.android.services.advantage.CpayAdvantageService
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The home activity's state: which optional tabs of its bottom navigation show. The advantage tab
 * follows the customer's enrolment in the advantage programme, asked of the server once.
 */
class AppViewModel @Inject constructor(advantageService: CpayAdvantageService) : ViewModel() {

    private val _advantageStatus = MutableLiveData<AdvantageStatus>()
    val advantageStatus: LiveData<AdvantageStatus> = _advantageStatus

    val e360Visible: LiveData<Boolean> = MutableLiveData(false)

    val premiumVisible: LiveData<Boolean> = MutableLiveData(false)

    /** The enrolment status, under the name that the home screen reads. */
    val advantageStatusLiveData: LiveData<AdvantageStatus> get() = advantageStatus

    /** Whether the customer is enrolled in the advantage programme, each time the status arrives. */
    val enrollmentChanged: LiveData<Boolean> = advantageStatus.map { it.enrolled }

    private val advantageService = advantageService

    // A failed request leaves the tab hidden.
    private var statusRequest: Disposable = requestStatus()

    private fun requestStatus(): Disposable = advantageService.status()
        .subscribe({ _advantageStatus.postValue(it) }, { Logger.e(it, "advantage status failed") })

    /** An unsubscription's result was closed: the status is asked again, so that the tab follows it. */
    fun onResultClosed() {
        statusRequest.dispose()
        statusRequest = requestStatus()
    }

    override fun onCleared() {
        statusRequest.dispose()
    }
}
