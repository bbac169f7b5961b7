/*
 * Holds a cash transfer form as LiveData: the account overview drives an eligibility lookup, the
 * limits bound the amounts, and the simulation and response feed the values shown afterwards. Two
 * bound amount strings are kept complementary against the maximum limit, so editing one rewrites
 * the other through convertAmount. While maxAmount holds no value, convertAmount gives null and
 * the other amount is cleared. The busy and inputEnabled mediators are wired on first access.
 */
package unnamed

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.CashTransferDeadline
import fr.melvania.android.model.CashTransferLimits
import fr.melvania.android.model.CashTransferResponse
import fr.melvania.android.model.SimulationByCashTransfer
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.services.CashTransferService
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.jvm.internal.FunctionAdapter

class CashTransferViewModel @Inject constructor(
	val cashTransferService: CashTransferService,
	val appFeatureProvider: FeatureProviders,
) : TrackingViewModel() {
	val accountOverview = MutableLiveData<AccountOverview>()
	val deadline by lazy { MutableLiveData<CashTransferDeadline>() }
	val limits by lazy { MutableLiveData<CashTransferLimits>() }
	val amount by lazy { MutableLiveData<Double>() }
	val transferAmount by lazy { MutableLiveData<Double>() }
	val eligible by lazy { MutableLiveData(false) }
	val simulation by lazy { MutableLiveData<SimulationByCashTransfer>() }
	val response by lazy { MutableLiveData<CashTransferResponse>() }

	var primaryAmount: String? = null
		@Bindable get
		set(value) {
			// Blank input becomes null and a negative number becomes "0"; any other input must
			// parse as a double.
			val v = value?.takeIf { it.isBlank().not() }?.let { if (it.toDouble() < 0.0) "0" else it }
			// Comparing numbers, not strings, ends the mutual update: with a maximum of 500,
			// typing "120.5" sets secondaryAmount to "379.50", whose setter sets this to "120.50",
			// equal to 120.5, so it stops.
			if (field?.toDouble() != v?.toDouble()) {
				// at most two decimal places are accepted
				if (v == null || v.substringAfter(".", "").length <= 2) {
					field = v
					amount.value = (v ?: "0").toDouble()
					// A remainder of exactly "0" is passed as an empty string, which the other
					// setter turns into null.
					if (secondaryAmount != convertAmount(v ?: "0")) secondaryAmount = convertAmount(v ?: "0")?.let { if (it == "0") "" else it }
				}
				// Fires even when the decimal check rejects the input, so the bound view re-reads
				// the unchanged field.
				notifyPropertyChanged(18)
			}
		}

	var secondaryAmount: String? = null
		@Bindable get
		set(value) {
			val v = value?.takeIf { it.isBlank().not() }?.let { if (it.toDouble() < 0.0) "0" else it }
			if (field?.toDouble() != v?.toDouble()) {
				// at most two decimal places are accepted
				if (v == null || v.substringAfter(".", "").length <= 2) {
					field = v
					val n = (v ?: "0")
					// Eligibility depends only on the limits; while out of range, transferAmount
					// keeps its last in-range value.
					val isEligible = CollectionUtils.isInRange(v, limits.value?.min, limits.value?.max)
					eligible.value = isEligible
					if (isEligible) {
						transferAmount.value = n.toDouble()
					}
					if (primaryAmount != convertAmount(n)) primaryAmount = convertAmount(n)?.let { if (it == "0") "" else it }
				}
				notifyPropertyChanged(73)
			}
		}

	// Remainder of the maximum amount once the given amount is taken, rounded to two decimals
	private fun convertAmount(value: String) =
		maxAmount.value
			?.let { BigDecimal((it - value.toDouble()).toString()) }
			?.setScale(2, RoundingMode.HALF_EVEN)
			?.let {
				// A whole result drops its scale, so 500 minus 120 gives "380" rather than
				// "380.00"; otherwise two decimals stay, as in "379.50".
				if (it.toDouble() - it.toInt().toDouble() == 0.0) {
					it.toInt()
						.toString()
				} else {
					it.toString()
				}
			}

	/** The simulations of this view model's own service. */
	val accountSimulation get() = this

	/** Simulates moving maxAmount for the account; the result is also this view model's simulation. */
	@Suppress("UNUSED_PARAMETER")
	fun simulateCashTransfer(simulationId: String?, estimatedAmount: Double?, maxAmount: Double?, mandatoryReportedAmount: Boolean): Observable<SimulationByCashTransfer> =
		cashTransferService.simulate(simulationId, maxAmount ?: 0.0).doOnNext { simulation.postValue(it) }

	/** Emits both amounts each time the amount changes, until the subscription ends. */
	fun emitAmounts(emitter: ObservableEmitter<Pair<String?, String?>>) {
		// amount is set before primaryAmount's setter updates secondaryAmount, so the emitted
		// secondary value is the one from before that edit.
		val observer = Observer<Double> { emitter.onNext(Pair(primaryAmount, secondaryAmount)) }
		amount.observeForever(observer)
		// Removing the observer on dispose keeps it from outliving the subscription.
		emitter.setCancellable { amount.removeObserver(observer) }
	}

	fun showLoading(loading: Boolean) {
		if (loading) inProgress() else finished()
	}

	fun showError() {
		failure()
	}

	override fun reload() {
		resetLoadingState()
	}

	val accountId = accountOverview.map { it.accountId.formatAccountId() }
	/**
	 * Each new account overview replaces the previous eligibility source; errors become values
	 * through a handler built for that account, so the stream does not end in an error.
	 */
	val eligibilityResult = accountOverview.switchMap { FlowableLiveData(cashTransferService.cashTransferEligibility(it.accountId).toFlowable(BackpressureStrategy.LATEST).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(EligibilityErrorHandler(it)::invoke)) }
	val deadlineValue = deadline.map { it?.cashTransferDeadline }
	val minAmount = limits.map { it?.min?.toInt() }
	val maxAmount = limits.map { it?.max }
	val transferAmountInt = transferAmount.map { it.toInt() }
	val transferAmountLive = transferAmount
	val responseLive = response

	/**
	 * Recomputed whenever eligible, successFull, limits or isLoading changes.
	 */
	val busy by lazy {
		val mediator = MediatorLiveData<Boolean>()
		for (data in listOf<LiveData<*>>(eligible, successFull, limits, isLoading)) {
			mediator.addSource(data, ObserverAdapter(BusyStateUpdater(mediator, this)))
		}
		mediator
	}

	val futureSituation = simulation.map { it.futureSituation }
	val actualSituation = simulation.map { it.actualSituation }

	val situation = simulation.map { it.futureSituation ?: it.actualSituation }

	val inputEnabled by lazy {
		val mediator = MediatorLiveData<Boolean>()
		for (data in listOf<LiveData<*>>(situation, notStarted)) {
			mediator.addSource(data, ObserverAdapter(NotStartedObserver(mediator, this)))
		}
		mediator
	}
	val reminder = simulation.map { it.reminder }
	/**
	 * Any nonzero remaining cash amount, however small, counts as a remainder.
	 */
	val hasRemainder = simulation.map { it.reminder.remainingCashAmt != .0 }

	val hasReminder = response.map { it?.reminder != null }
	val hasNextDeadline = response.map { it?.nextDeadline != null }
	val hasNewDeadline = response.map { it?.newDeadline != null }

	/**
	 * Equality and hash follow the wrapped function, so two adapters around the same function are
	 * equal.
	 */
	class ObserverAdapter(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
		override fun getFunctionDelegate(): Function<*> = function

		override fun onChanged(value: Any?) {
			function(value)
		}

		override fun equals(other: Any?): Boolean =
			when (other) {
				is Observer<*> -> if (other is FunctionAdapter) function == other.getFunctionDelegate() else false
				else -> false
			}

		override fun hashCode() = function.hashCode()
	}
}
