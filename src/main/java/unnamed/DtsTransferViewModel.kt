/*
 * Holds the account overview, a transfer simulation and a transfer response in LiveData, and
 * derives display values and flags from them. requestSimulation reads the current account
 * overview, asks the service for a simulation on the io scheduler and posts the result on the main
 * thread into simulation, which feeds every situation mapping below. Setting the account overview
 * also re-queries eligibility and reformats the account id. Callers must set the account overview
 * before requesting a simulation, or the request is skipped.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.toLiveData
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.DtsTransferResponse
import fr.melvania.android.model.MonthlyPaymentSituation
import fr.melvania.android.model.SimulationByDtsTransfer
import fr.melvania.android.model.SpecialRevolvingDetail
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.services.DtsTransferService
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class DtsTransferViewModel @Inject constructor(
        private val dtsTransferService: DtsTransferService,
        val appFeatureProvider: AppFeatureProvider
) : TrackingViewModel() {

    /**
     * Although lazy, this holder is read while the object is built (overviewLiveData and the
     * mappings below call accountOverview()), so the LiveData exists from construction on.
     */
    private val accountOverviewSubject: Lazy<MutableLiveData<AccountOverview>> = lazy {
        MutableLiveData<AccountOverview>()
    }

    fun accountOverview(): MutableLiveData<AccountOverview>
            = accountOverviewSubject.value

    /** The screens' names for the account, the simulation, the response and the bank's service. */
    val accountOverview get() = accountOverview()
    val simulation get() = simulation()
    val response get() = response()
    val dtsRepository get() = dtsTransferService

    private val stateSubject: Lazy<MutableLiveData<List<SpecialRevolvingDetail>>> = lazy {
        MutableLiveData<List<SpecialRevolvingDetail>>()
    }

    val stateLiveData: MutableLiveData<List<SpecialRevolvingDetail>> = stateSubject.value

    /**
     * checkedIdsLiveData is this same instance, so a value set through either name reaches
     * checkedIdsNotEmpty.
     */
    val checkedIdsSubject: MutableLiveData<List<String>> = MutableLiveData<List<String>>()

    val checkedIdsLiveData: MutableLiveData<List<String>> = checkedIdsSubject

    private val simulationSubject: Lazy<MutableLiveData<SimulationByDtsTransfer>> = lazy {
        MutableLiveData<SimulationByDtsTransfer>()
    }

    fun simulation(): MutableLiveData<SimulationByDtsTransfer>
            = simulationSubject.value

    private val responseSubject: Lazy<MutableLiveData<DtsTransferResponse>> = lazy {
        MutableLiveData<DtsTransferResponse>()
    }

    fun response(): MutableLiveData<DtsTransferResponse>
            = responseSubject.value

    val responseLiveData: MutableLiveData<DtsTransferResponse> = response()

    fun requestSimulation(idsDtsChecked: List<String>) {
        val accountOverview = accountOverview().value
        // Only a non-null overview starts a request; with no overview set, nothing is called and
        // the progress state is left untouched.
        when (accountOverview) {
            is AccountOverview -> {
                // Progress is marked on subscribe, finished on completion and failure on error,
                // while the error consumer only logs; the subscription is kept in disposable.
                dtsTransferService.simulation(accountOverview.accountId, idsDtsChecked)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { inProgress() }
                        .doOnComplete(::finished)
                        .doOnError { failure() }
                        .subscribe(
                                { simulation().value = it },
                                { Timber.e(it, "Failed to fetch dts transfer simulation") }
                        )
                        .let {
                            disposable.add(it)
                        }
            }
        }
    }

    val overviewLiveData: MutableLiveData<AccountOverview> = accountOverview()

    /**
     * Prefers the future situation and falls back to the actual one, so a simulation with no
     * future but an existing actual situation shows the actual one.
     */
    val specialSituation: LiveData<MonthlyPaymentSituation?> = simulation().map {
        it.specialRevolving.futureSituation
                ?: it.specialRevolving.actualSituation
    }

    val revolvingSituation: LiveData<MonthlyPaymentSituation?> = simulation().map {
        it.revolving.futureSituation
                ?: it.revolving.actualSituation
    }

    /**
     * Emits only after a list is set; an empty list gives false.
     */
    val checkedIdsNotEmpty: LiveData<Boolean> = checkedIdsSubject.map {
        it.isNotEmpty()
    }

    val specialFutureSituation: LiveData<MonthlyPaymentSituation?> = simulation().map {
        it.specialRevolving.futureSituation
    }

    val specialActualSituation: LiveData<MonthlyPaymentSituation?> = simulation().map {
        it.specialRevolving.actualSituation
    }

    val revolvingFutureSituation: LiveData<MonthlyPaymentSituation?> = simulation().map {
        it.revolving.futureSituation
    }

    val revolvingActualSituation: LiveData<MonthlyPaymentSituation?> = simulation().map {
        it.revolving.actualSituation
    }

    val simulationReminder = simulation().map {
        it.reminder
    }

    /**
     * True for any non-zero monthly payment, for example 12.5 or -3.0; false when there is no
     * future situation or the payment is exactly 0.0.
     */
    val specialMonthlyPositive: LiveData<Boolean> = specialFutureSituation.map {
        it != null && it.monthlyPayment != 0.0
    }

    /**
     * The safe calls make a null response give false rather than throw; the two deadline flags
     * below follow the same pattern.
     */
    val hasSpecialRevolvingDate: LiveData<Boolean> = response().map { it?.reminder?.specialRevolvingDate != null }

    val hasNextDeadline: LiveData<Boolean> = response().map { it?.nextDeadline != null }

    val hasNewDeadline: LiveData<Boolean> = response().map { it?.newDeadline != null }

    // Queries the transfer eligibility again whenever the account overview changes
    val eligibilityResult = accountOverview()
            .switchMap { overview ->
                when {
                    // Returning null removes the previous source, so the result keeps its last
                    // value instead of updating.
                    overview == null || overview.accountId == null -> null
                    else -> dtsTransferService.dtsTransferEligibility(overview.accountId)
                            .toFlowable(BackpressureStrategy.LATEST)
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn { EligibilityErrorHandler(overview).invoke(it) }
                            .toLiveData()
                }
            }

    val accountIdLiveData = accountOverview()
            .map {
                // A null overview or a null account id both give null; otherwise the id is passed
                // through formatAccountId.
                when (it) {
                    null -> null
                    else -> it.accountId?.let { accountId -> accountId.formatAccountId() }
                }
            }

    /**
     * Only resets the loading state; no simulation or eligibility request is repeated here.
     */
    override fun reload() {
        resetLoadingState()
    }

}
