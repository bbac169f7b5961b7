/*
 * Keeps the state of a monthly payment modulation screen as LiveData: the account, its limits, a
 * simulation, the chosen amount and a request result. Setting accountOverview starts an
 * eligibility request through switchMap. reload and loadLimits fetch the limits for that account.
 * applyFilter turns the typed amount into the selected value and posts whether it lies within the
 * limits. loadingState and submitEnabled merge several sources and recompute whenever any of them
 * changes.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.toLiveData
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.MonthlyPaymentModulationLimits
import fr.melvania.android.model.ModulationPaymentRequestResponse
import fr.melvania.android.model.SimulationByMonthlyPayment
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.services.PaymentModulationService
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentModulationViewModel @Inject constructor(
    val paymentModulationService: PaymentModulationService,
    val appFeatureProvider: AppFeatureProvider
) : TrackingViewModel() {

    /**
     * Last applied amount text, null when blank. applyFilter compares against it, so applying the
     * same text twice does nothing.
     */
    var accountFilter: String? = null

    val accountOverview = MutableLiveData<AccountOverview>()
    val simulationLiveData by lazy { MutableLiveData<SimulationByMonthlyPayment>() }
    val deadlineLiveData by lazy { MutableLiveData<Int>() }
    val limitsLiveData by lazy { MutableLiveData<MonthlyPaymentModulationLimits>() }
    val loadingFlag by lazy { MutableLiveData(false) }
    val paymentRequestLiveData by lazy { MutableLiveData<ModulationPaymentRequestResponse>() }
    /**
     * Same instance as paymentRequestLiveData, not a copy.
     */
    val paymentRequestResult = paymentRequestLiveData

    /** The screens' names for the account and for the chosen monthly amount. */
    val overviewLiveData get() = accountOverview
    val paymentSelection get() = deadlineLiveData

    /**
     * A null result maps to false, as does a result without a nextDeadline.
     */
    val hasNextDeadline = paymentRequestLiveData.map { it?.nextDeadline != null }

    val hasNewDeadline = paymentRequestLiveData.map { it?.newDeadline != null }

    val minLimit = limitsLiveData.map { it?.min?.toInt() }
    val maxLimit = limitsLiveData.map { it?.max?.toInt() }

    val accountIdLiveData = accountOverview.map { it.accountId.formatAccountId() }

    /**
     * Each new account replaces the previous eligibility source with a fresh request.
     * onErrorReturn turns an error into a value from EligibilityErrorHandler, so the stream emits
     * a result instead of ending in error.
     */
    val eligibilityResults = accountOverview.switchMap {

        paymentModulationService.eligibility(it.accountId)
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { error -> EligibilityErrorHandler(it).invoke(error) }
            .toLiveData()
    }

    val eligibilityStatus = eligibilityResults.map { it }

    val futureSituation = simulationLiveData.map { it.futureSituation }
    val actualSituation = simulationLiveData.map { it.actualSituation }
    /**
     * Uses the future situation and falls back to the actual one only when the future one is null.
     */
    val currentSituation = simulationLiveData.map { it.futureSituation ?: it.actualSituation }
    val reminderValidity = simulationLiveData.map { it.reminder?.validityDate }

    val loadingState by lazy {
        val mediator = MediatorLiveData<Any?>()
        listOf(
            loadingFlag,
            successFull,
            futureSituation,
            limitsLiveData,
            isLoading
        ).forEach { source ->
            mediator.addSource(source) {
                // True only when the flag and successFull are both true, a future situation and
                // the limits are present, and isLoading is not true. For example, an in-range
                // amount while isLoading is true gives false.
                mediator.value = loadingFlag.value == true && successFull.value == true &&
                    futureSituation.value != null && limitsLiveData.value != null && isLoading.value != true
            }
        }
        mediator
    }

    val submitEnabled by lazy {
        val mediator = MediatorLiveData<Boolean>()
        listOf(currentSituation, successFull, notStarted).forEach { source ->
            mediator.addSource(source) {
                // notStarted must be exactly false; a null notStarted keeps submit disabled.
                mediator.value = currentSituation.value != null && successFull.value == true && notStarted.value == false
            }
        }
        mediator
    }

    /**
     * Fetches limits on the io scheduler and delivers them on the main thread. A success stores
     * the limits, and an error goes to loadingFailure and then to toLimitsError. The subscription
     * is added to disposable so it can be cancelled with the rest.
     */
    fun loadLimits(account: AccountOverview) {
        disposable.add(
            paymentModulationService.limits(account.accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingInProgress() }
                .doOnComplete { loadingFinished() }
                .doOnError { loadingFailure(it) }
                .subscribe(
                    { limitsLiveData.value = it },
                    Throwable::toLimitsError
                )
        )
    }

    fun applyFilter(filter: String?) {
        if (accountFilter != filter) {
            accountFilter = if (filter.isNullOrBlank()) null else filter
            // toInt throws NumberFormatException on non-numeric text. The text "12" sets the
            // selected value to 12.
            accountFilter?.let { deadlineLiveData.value = it.toInt() }

            // The posted value is CollectionUtils.isInRange of the text and the current limits,
            // which are still null until loadLimits succeeds.
            loadingFlag.postValue(
                CollectionUtils.isInRange(
                    accountFilter,
                    limitsLiveData.value?.min,
                    limitsLiveData.value?.max
                )
            )
            // data-binding id of the bound property
            notifyPropertyChanged(48)
        }
    }

    /**
     * With no account set, only the loading state is reset.
     */
    override fun reload() {
        resetLoadingState()
        accountOverview.value?.let(::loadLimits)
    }
}

/** Logs a failed load of the modulation limits; the loading state was already set to failed. */
private fun Throwable.toLimitsError() {
    Logger2.e(this, "Failed to load payment modulation limits")
}
