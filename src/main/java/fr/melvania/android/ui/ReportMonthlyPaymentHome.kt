/*
 * Shows the current monthly-payment situation: onCreate asks the fragment's viewModel to load it,
 * and onViewCreated binds that viewModel to the layout and feeds each situation's special
 * revolvings into a list adapter. The validation button leads to the new-due-date simulation
 * settings, and the callback given to StateBinder leads to the report failure screen.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import unnamed.BaseDetailBinding
import unnamed.BaseDetailFragment
import unnamed.MiscHelpers
import unnamed.NavigationHelper
import unnamed.StateBinder
import unnamed.ReportScreen
import unnamed.SpecialRevolvingAdapter
import unnamed.setOnSafeClickListener

class ReportMonthlyPaymentHome :
    BaseDetailFragment<BaseDetailBinding>(
        R.layout.fragment_report_monthly_payment_home,
        ReportScreen.REPORT_CURRENT_SITUATION
    ) {

    override val toolbar: Toolbar
        get() {
            return binding.toolbarLayout.toolbar
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate, so the load runs once per fragment instance, not again each time the
        // view is rebuilt after coming back from the back stack.
        viewModel.loadSituation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        val navController = NavHostFragment.findNavController(this)
        val adapter = SpecialRevolvingAdapter()
        binding.paymentDetailCard.dtsAdapter = adapter
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; a
        // null specialRevolvings leaves the adapter's current items in place.
        viewModel.situationLiveData.observe(viewLifecycleOwner) {
            it.specialRevolvings?.let {
                adapter.setItems(it)
            }
        }
        binding.btReportMonthlyPaymentValidation.setOnSafeClickListener {
            navController.navigate(
                MiscHelpers.createActionDirections(it, "it", R.id.reportNewDueDateSimulationSettingsFragment)
            )
        }
        StateBinder.bind(viewModel, requireActivity(), viewLifecycleOwner) {
            NavigationHelper.navigateSafely(navController, ActionOnlyNavDirections(R.id.actionReportFailure))
        }
    }
}
