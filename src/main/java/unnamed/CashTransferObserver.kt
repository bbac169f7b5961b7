package unnamed

import fr.melvania.android.model.SimulationByCashTransfer

internal class CashTransferObserver(
    private val observer: MediatorLiveData<SimulationByCashTransfer>,
) : UnaryFunction<SimulationByCashTransfer, Unit> {
    override fun invoke(byCashTransfer: SimulationByCashTransfer) {
        observer.value = byCashTransfer
    }
}
