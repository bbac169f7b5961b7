/*
 * Failure screen after the change is submitted: the toolbar's navigation icon and the close button
 * both call closeScreen, so either one leaves the screen the same way.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import unnamed.BaseDetailFragment
import unnamed.ToolbarActivityBinding
import unnamed.ReportScreen
import unnamed.setOnSafeClickListener

class ReportMonthlyPaymentSubmitFailure : BaseDetailFragment<ToolbarActivityBinding>(
    R.layout.fragment_report_monthly_payment_failure,
    ReportScreen.REPORT_FAILURE
) {

    override fun onNavigationClick(view: View) {
        closeScreen(view)
    }

    override val toolbar: Toolbar
        get() {
            // This layout nests the toolbar under binding.toolbar, while the detail screens reach
            // it through toolbarLayout or contentLayout.
            return binding.toolbar.toolbar
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnSafeClickListener {
            closeScreen(it)
        }
    }
}
