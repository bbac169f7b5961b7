/*
 * Callback that forwards each received monthly-payment simulation into a mediator sink through its
 * k method.
 */
package unnamed

import fr.melvania.android.model.SimulationByMonthlyPayment

class SimulationPaymentCallback(@JvmField val sink: MediatorLiveData2<SimulationByMonthlyPayment>) :
    LambdaBase(1), (SimulationByMonthlyPayment) -> Unit {
    override fun invoke(payment: SimulationByMonthlyPayment) = sink.k(payment)
}
