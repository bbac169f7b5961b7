/*
 * Shows an account overview card: onCreate reads the account argument, and onViewCreated binds an
 * activity-scoped ReportViewModel to the layout and hands it the account.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import javax.inject.Inject
import unnamed.BundleUtils
import unnamed.OverviewHost
import unnamed.PresentationCardBinding
import unnamed.ReportViewModel

class ReportEntryPoint : OverviewHost<PresentationCardBinding>(R.layout.fragment_report_entry_point) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var account : AccountOverview
    /**
     * Scoped to the host activity, so fragments of that activity share this instance; the factory
     * is read on first access.
     */
    private val viewModel: ReportViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if arg_account is absent; with no arguments at all, account stays
            // unset and onViewCreated throws when it reads it.
            account = BundleUtils.getParcelableCompat(it, "arg_account", AccountOverview::class.java)!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presentationModel = viewModel
        viewModel.overviewState.i(account)
    }
}
