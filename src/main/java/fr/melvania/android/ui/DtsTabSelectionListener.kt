/*
 * Tab listener that copies the simulated entry at the selected tab's position into the view
 * model's simulated state; reselecting or unselecting does nothing.
 */
package fr.melvania.android.ui

import com.google.android.material.tabs.TabLayout
import fr.melvania.android.model.SimulatedDtsList

class DtsTabSelectionListener(
    private val dtsList: SimulatedDtsList,
    private val periodSelection: ExpensesSpreadingPeriodSelection
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tab index is used directly as list index, so tab 2 picks dts[2]; tabs must match the
        // list in count and order.
        val simulatedDts = dtsList.dts[tab.position]
        // When the view model is null, the selection is dropped silently.
        periodSelection.viewModel?.simulatedDtsState?.value = simulatedDts
    }
}
