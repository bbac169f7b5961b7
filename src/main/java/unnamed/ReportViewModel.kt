/*
 * Loads a monthly payment situation and an eligibility result for the account held in
 * overviewState. loadSituation fetches the situation on an IO thread and posts it into
 * situationState; situationLiveData is the same object, and nextDueDateLiveData maps it through
 * PaymentSituationMapper. eligibilityLiveData starts a new eligibility stream each time
 * overviewState changes, so nothing loads until overviewState holds a value.
 */
package unnamed

import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.ReportMonthlyPaymentSituation
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.services.ReportService

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.time.LocalDateTime

import javax.inject.Inject

class ReportViewModel @Inject constructor(
    private val reportService: ReportService,
    val appFeatureProvider: AppFeatureProvider,
) : TrackingViewModel() {

    val overviewState: MutableLiveData<AccountOverview> = MutableLiveData()
    val situationState: MutableLiveData<ReportMonthlyPaymentSituation> = MutableLiveData()
    val lastDueState: MutableLiveData<LocalDateTime> = MutableLiveData()
    val situationLiveData: MutableLiveData<ReportMonthlyPaymentSituation> = situationState

    val nextDueDateLiveData = situationLiveData.map(PaymentSituationMapper)

    val lastDueLiveData: MutableLiveData<LocalDateTime> = lastDueState

    val eligibilityLiveData = overviewState.switchMap { accountOverview: AccountOverview ->
        sharedEligibilityLiveData(accountOverview)
    }

    /**
     * Does nothing while overviewState is empty; reload calls it again.
     */
    fun loadSituation() {
        overviewState.value?.let { overview ->
            reportService.situation(overview.accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The loading hooks post, so they work from any thread, including the one that subscribes.
                    loadingInProgress()
                }
                .doOnComplete {
                    loadingFinished()
                }
                .doOnError {
                    // Errors reach loadingFailure here and then go to MonthlyPaymentErrorLogger,
                    // the subscriber's error callback.
                    loadingFailure(it)
                }
                .subscribe(
                    {
                        situationState.postValue(it)
                    },
                    MonthlyPaymentErrorLogger
                )?.let { disposable ->
                    this.disposable.add(disposable)
                }
        }
    }

    /**
     * Under backpressure only the latest value is kept, and an error is replaced by the value from
     * EligibilityErrorHandler2 for this overview.
     */
    private fun sharedEligibilityLiveData(overview: AccountOverview) =
        FlowableLiveData(
            reportService.eligible(overview.accountId)
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(EligibilityErrorHandler2(overview))
        )

    override fun reload() {
        loadSituation()
    }
}
