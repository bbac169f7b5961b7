package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import unnamed.BaseDetailBinding
import unnamed.BaseDetailFragment
import unnamed.MiscHelpers
import unnamed.NavigationHelper
import unnamed.ReportNavigator
import unnamed.ReportScreen
import unnamed.SpecialRevolvingAdapter
import unnamed.b5
import unnamed.setOnSafeClickListener
import unnamed.yi3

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
        // Runs here rather than in onViewCreated, so recreating the view (e.g. on return from the
        // back stack) does not load again.
        viewModel.loadSituation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        val navController = yi3.h(this)
        val adapter = SpecialRevolvingAdapter()
        binding.paymentDetailCard.setDtsAdapter(adapter)
        // Tied to the view lifecycle, so the observer goes away with the view. A null
        // specialRevolvings leaves the current adapter items as they are.
        viewModel.situationLiveData.observe(viewLifecycleOwner) {
            it.specialRevolvings?.let {
                adapter.setItems(it)
            }
        }
        binding.btReportMonthlyPaymentValidation.setOnSafeClickListener {
            navController.navigate(
                MiscHelpers.createDirections(it, "it", R.id.reportNewDueDateSimulationSettingsFragment)
            )
        }
        // Sends the failure outcome to actionReportFailure; the callback always uses this screen's
        // navController.
        ReportNavigator.bind(viewModel, requireActivity(), viewLifecycleOwner) {
            NavigationHelper.navigateSafely(navController, b5(R.id.actionReportFailure))
        }
    }
}
