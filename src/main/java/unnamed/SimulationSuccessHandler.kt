package unnamed

import fr.melvania.android.model.SimulatedDtsList
import io.reactivex.functions.Consumer

/**
 * Receives the simulated durations: the list fills the duration tabs, and its first duration,
 * the tab that shows selected, is the one simulated.
 */
class SimulationSuccessHandler(private val viewModel: ExpensesViewModel) : Consumer<SimulatedDtsList> {
    override fun accept(list: SimulatedDtsList) {
        viewModel.selectedState.value = list
        viewModel.simulatedDtsState.value = list.dts.firstOrNull()
    }
}
