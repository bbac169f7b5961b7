package unnamed

import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.model.FinancialRequestLimits
import fr.melvania.android.model.FinancialRequestMonthlyLimits
import fr.melvania.android.model.SimulationByMonthlyPayment
import fr.melvania.android.services.FinancialRequestService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class FinancialRequestViewModel @Inject constructor(val service: FinancialRequestService) :
    AccountSelectionViewModel(), ViewModelListener {

    // Controlled properties
    val amountData by lazy { MutableLiveData<String>() }
    val amountInput by lazy { MutableLiveData<String>() }
    val monthly by lazy { MutableLiveData<String>() }
    val monthlyInput by lazy { MutableLiveData<String>() }
    val monthlyLimits by lazy { MutableLiveData<FinancialRequestMonthlyLimits>() }
    /**
     * Loading limits does not re-run validation, so an amount entered earlier keeps its old
     * validity until it changes.
     */
    val limits by lazy { MutableLiveData<FinancialRequestLimits>() }
    /**
     * Both flags start false, so nothing counts as valid until an input has been validated.
     */
    val amountValid by lazy { MutableLiveData(false) }
    val monthlyValid by lazy { MutableLiveData(false) }
    /** The monthly payment's simulation, for the step that shows it. */
    val simulationLiveData by lazy { MutableLiveData<SimulationByMonthlyPayment>() }
    /** The selected account's id as the toolbar shows it. */
    val accountIdLiveData by lazy { MutableLiveData<String>() }
    /** The selected account, for the simulation step's requests. */
    val accountLiveData by lazy { MutableLiveData<AccountOverview>() }
    /** The simulation request's course, as the simulation step posts it. */
    val simulationResultDataLiveData by lazy { MutableLiveData<ResultData<SimulationByMonthlyPayment>>() }
    /** The last eligibility that the home's block loaded. */
    val lastEligibility by lazy { MutableLiveData<Eligibility>() }

    // Exposed properties
    val amountOut = amountData
    val monthlyOut = monthly
    val amountInputOut = amountInput
    val monthlyInputOut = monthlyInput
    val minAmount: LiveData<Int> = limits.map { limit -> limit.min.toInt() }
    val maxAmount: LiveData<Int> = limits.map { limit -> limit.max.toInt() }
    val minMonthly: LiveData<Int> = monthlyLimits.map { limit ->
        limit.min.toInt()
    }
    val maxMonthly: LiveData<Int> = monthlyLimits.map { limit ->
        limit.max.toInt()
    }

    // Completed properties
    val amountValidOut = amountValid
    val monthlyValidOut = monthlyValid

    /**
     * A non-integer input such as "12.5" is parsed as a double and truncated.
     */
    val amountLive: LiveData<Int?> = amountInput.map { value -> value?.toDoubleOrNull()?.toInt() }

    override fun onAccountSelected(account: AccountOverview?) {
        super.onAccountSelected(account)

        // A null account throws here, after the superclass has already handled it.
        Logger.info("Loading financial request limits for account : ${account!!.accountId}")
        accountIdLiveData.value = account.accountId.formatAccountId()
        accountLiveData.value = account

        load(service.limits(account.accountId)) { limits: FinancialRequestLimits -> this.limits.value = limits }
    }

    /** Loads the monthly payment's limits for the amount typed in the first step, as the amount's are. */
    fun loadMonthlyLimits() {
        val account = accountLiveData.value ?: return
        val amount = amount?.toDoubleOrNull() ?: return
        load(service.monthlyLimits(account.accountId, amount.toInt())) { limits: FinancialRequestMonthlyLimits -> monthlyLimits.value = limits }
    }

    /**
     * Tracked in disposable so the request is dropped with the view model. Errors reach the
     * listener through doOnError, and the empty error consumer stops RxJava treating them as
     * unhandled.
     */
    private fun <T : Any> load(request: Observable<T>, loaded: (T) -> Unit) {
        disposable.add(
            request
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Notify the component that loading is starting
                    listener?.onLoadingStarted()
                }.doOnComplete {
                    listener?.onActionComplete()
                }.doOnError { error: Throwable ->
                    // Notify the component there is an error
                    listener?.onError(error)
                }.subscribe({ limits: T ->
                    // Notify the component the limits have been correctly loaded
                    loaded(limits)
                    listener?.onLoadingCompleted()
                }, { Unit })
        )
    }

    fun setAmount(amount: String?) {
        if (this.amountValue != amount) {
            // Blank input is stored as null. Because the check above compares the raw argument, an
            // empty string still differs from a stored null and re-runs validation.
            this.amountValue = if (amount.isNullOrBlank()) null else amount
            amountInput.value = this.amountValue
            validateAmount(this.amountValue)
            notifyPropertyChanged(35)
        }
    }

    fun setMonthlyAmount(amount: String?) {
        if (this.monthlyAmount != amount) {
            this.monthlyAmount = if (amount.isNullOrBlank()) null else amount
            monthlyInput.value = this.monthlyAmount
            validateMonthlyAmount(this.monthlyAmount)
            notifyPropertyChanged(61)
        }
    }

    /* Validation */

    fun validateAmount(amount: String?) = CollectionUtils.isInRange(
        amount,
        limits.value?.min,
        limits.value?.max
    ).also { amountValid.value = it }

    /**
     * The result is both returned and published to monthlyValid.
     */
    fun validateMonthlyAmount(amount: String?) = CollectionUtils.isInRange(
        amount,
        monthlyLimits.value?.min,
        monthlyLimits.value?.max
    ).also { monthlyValid.value = it }

    /** The monthly payment typed in the second step, which the simulation step sends. */
    val monthlyAmountInput get() = monthlyInput

    /** The amount typed in the first step. */
    val amount: String? get() = amountValue

    fun getSimulationResults(simulation: SimulationByMonthlyPayment) {
        simulationLiveData.value = simulation
    }

    fun handleError(error: Throwable) {
        listener?.onError(error)
    }

    /**
     * Calls onLoanNotEnough when the limits loaded for the account leave no amount to lend (the
     * maximum under the minimum).
     */
    fun bind(owner: LifecycleOwner, onLoanNotEnough: () -> Unit) {
        limits.observe(owner) { if (it.max < it.min) onLoanNotEnough() }
    }

    override fun onCancel() {
        listener?.onCancel()
    }

    /**
     * Never blank: setAmount stores null instead.
     */
    private var amountValue: String? = null

    var monthlyAmount: String? = null
        private set

    var listener: ViewModelListener? = null
}
