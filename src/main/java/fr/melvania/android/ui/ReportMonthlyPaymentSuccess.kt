/*
 * Success screen after the change is submitted: it binds the viewModel, lists the special
 * revolvings from its next-due-date data, and closes through closeScreen from either the toolbar
 * navigation or the action button.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import unnamed.BaseDetailFragment
import unnamed.MonthlyPaymentDetailBinding2
import unnamed.ReportScreen
import unnamed.SpecialRevolvingAdapter
import unnamed.setOnSafeClickListener

class ReportMonthlyPaymentSuccess :
    BaseDetailFragment<MonthlyPaymentDetailBinding2>(
        R.layout.fragment_report_monthly_payment_success,
        ReportScreen.REPORT_SUCCESS
    ) {

    override fun onNavigationClick(view: View) {
        closeScreen(view)
    }

    override val toolbar: Toolbar
        get() {
            return binding.contentLayout.toolbar
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        val adapter = SpecialRevolvingAdapter()
        binding.paymentDetailCard.dtsAdapter = adapter
        // Reads the same nextDueDateLiveData as the simulation screen; a null specialRevolvings
        // leaves the list unchanged.
        viewModel.nextDueDateLiveData.observe(viewLifecycleOwner) {
            it.specialRevolvings?.let {
                adapter.setItems(it)
            }
        }
        binding.actionButton.setOnSafeClickListener {
            closeScreen(it)
        }
    }
}
