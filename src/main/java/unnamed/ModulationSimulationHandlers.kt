package unnamed

import androidx.databinding.Observable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import fr.melvania.android.model.SimulationByMonthlyPayment
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/** The monthly amounts that the user types: each change of the view model's filter, [kind] aside. */
class ModulationObservableSource(val viewModel: PaymentModulationViewModel, val kind: Int) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                emitter.onNext(viewModel.accountFilter.orEmpty())
            }
        }
        viewModel.addOnPropertyChangedCallback(callback)
        emitter.setCancellable { viewModel.removeOnPropertyChangedCallback(callback) }
        viewModel.accountFilter?.let { emitter.onNext(it) }
    }
}

/** A new amount: the screen waits for its simulation. */
class ModulationInputAction(val viewModel: PaymentModulationViewModel) : Consumer<String> {
    override fun accept(amount: String) {
        viewModel.inProgress()
    }
}

/** Only an amount within the bank's limits is simulated. */
class ModulationInputFilter(val viewModel: PaymentModulationViewModel) : Predicate<String> {
    override fun test(amount: String): Boolean {
        val limits = viewModel.limitsLiveData.value
        return amount.isNotBlank() && CollectionUtils.isInRange(amount, limits?.min, limits?.max)
    }
}

/** The bank's simulation of the account at the typed monthly amount. */
class ModulationRequestMapper(val viewModel: PaymentModulationViewModel) : Function<String, ObservableSource<SimulationByMonthlyPayment>> {
    override fun apply(amount: String): ObservableSource<SimulationByMonthlyPayment> {
        viewModel.loadingInProgress()
        return viewModel.paymentModulationService.simulate(viewModel.accountOverview.value!!.accountId, amount.trim().toInt())
    }
}

/** The simulation's answer becomes the situation that the screens show. */
class ModulationResultAction(val viewModel: PaymentModulationViewModel) : Consumer<SimulationByMonthlyPayment> {
    override fun accept(simulation: SimulationByMonthlyPayment) {
        SimulationResultObserver(viewModel).invoke(simulation)
    }
}

/** A failed simulation: the view model's request ends in error. */
class ModulationErrorAction(val viewModel: PaymentModulationViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.failure()
    }
}

/** What the simulation stream gives once it failed: a simulation with no situation, carrying the error. */
object ModulationErrorFallback : Function<Throwable, SimulationByMonthlyPayment> {
    override fun apply(error: Throwable): SimulationByMonthlyPayment = SimulationByMonthlyPayment(error = error.message)
}

/** Passes each simulation on to the mediator that the screen observes. */
class ModulationResultForwarder(val mediator: MediatorLiveData<SimulationByMonthlyPayment>) : Observer<SimulationByMonthlyPayment> {
    override fun onChanged(value: SimulationByMonthlyPayment) {
        mediator.value = value
    }
}
