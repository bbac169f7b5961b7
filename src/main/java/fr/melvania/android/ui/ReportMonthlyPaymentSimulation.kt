/*
 * Shows the situation after the simulated change: it binds the fragment's viewModel, fills a
 * special-revolving adapter from nextDueDateLiveData, and goes to the report failure screen
 * through the callback given to StateBinder. Unlike the home screen it starts no load itself, so
 * it shows only what nextDueDateLiveData emits.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import unnamed.BaseDetailFragment
import unnamed.NavigationHelper
import unnamed.StateBinder
import unnamed.ReportNextSituationBinding
import unnamed.ReportScreen
import unnamed.SpecialRevolvingAdapter

class ReportMonthlyPaymentSimulation :
    BaseDetailFragment<ReportNextSituationBinding>(
        R.layout.fragment_report_monthly_payment_next_situation,
        ReportScreen.REPORT_NEXT_SITUATION
    ) {

    override val toolbar: Toolbar
        get() {
            return binding.toolbarLayout.toolbar
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        val navController = NavHostFragment.findNavController(this)
        val adapter = SpecialRevolvingAdapter()
        binding.paymentDetailCard.dtsAdapter = adapter

        // A null specialRevolvings skips the update, so the list keeps its previous items.
        viewModel.nextDueDateLiveData.observe(viewLifecycleOwner) {
            it.specialRevolvings?.let {
                adapter.setItems(it)
            }
        }

        StateBinder.bind(viewModel, requireActivity(), viewLifecycleOwner) {
            NavigationHelper.navigateSafely(navController, ActionOnlyNavDirections(R.id.actionReportFailure))
        }
    }
}
