/*
 * Ends the view model's loading state, then publishes the simulation result, which may be null, to
 * simulationLiveData.
 */
package unnamed

import fr.melvania.android.model.SimulationByMonthlyPayment

class SimulationResultObserver(val viewModel: PaymentModulationViewModel) : (SimulationByMonthlyPayment?) -> Unit {
    override fun invoke(payment: SimulationByMonthlyPayment?) {
        viewModel.loadingFinished()
        viewModel.simulationLiveData.value = payment
    }
}
