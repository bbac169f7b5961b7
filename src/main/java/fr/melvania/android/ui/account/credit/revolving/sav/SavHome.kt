/*
 * Host screen that embeds four feature entry points for the account selected in the
 * activity-scoped overview view model, and reports eligibility for three of them to tracking.
 * onCreateView adds the children only when the base class returned a view and an account is
 * selected, and it passes the same argument bundle to each. onViewCreated binds the
 * fragment-scoped eligibility view model, wires toolbar back navigation and observes the merged
 * eligibility sources. Each time all three values are non-null it sends one tracking event with
 * yes/no labels. The injected factory and provider must be set before either view model or
 * provider is first used.
 */
package fr.melvania.android.ui.account.credit.revolving.sav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.Eligibility
import javax.inject.Inject
import unnamed.AccountOverviewViewModel
import unnamed.AppFeatureProvider
import unnamed.BottomSheetType
import unnamed.EligibilityViewModel
import unnamed.OverviewHost
import unnamed.SavHomeBinding
import unnamed.addChildFragment
import unnamed.mergeSources

class SavHome : OverviewHost<SavHomeBinding>(R.layout.sav_home) {
    /**
     * Builds both view models below, so it must be injected before their first access in
     * onCreateView or onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appFeatureProvider: AppFeatureProvider

    /**
     * Activity-scoped, so the selected overview is shared with other fragments of the same
     * activity; it is read once, when the view is created.
     */
    private val savViewModel by activityViewModels<AccountOverviewViewModel> {
        viewModelFactory
    }

    /**
     * Fragment-scoped: it lives as long as this screen and is bound to the layout in
     * onViewCreated.
     */
    private val eligibilityViewModel by viewModels<EligibilityViewModel> {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        // Without a view or a selected account no entry point is added, and the screen shows
        // without them.
        if (result != null) {
            val selectedOverview = savViewModel.selectedOverview.value
            if (selectedOverview != null) {
                // One bundle, carrying the selected account under "arg_account", is shared by all
                // four entry points.
                val args = Bundle().apply {
                    putParcelable("arg_account", selectedOverview)
                }
                // The report entry point is the only one whose eligibility is not tracked in
                // onViewCreated.
                addChildFragment(
                    parentFragment = this,
                    savedState = savedInstanceState,
                    featureProvider = appFeatureProvider.reportFeatureProvider,
                    fragmentArgs = args,
                    entryPointId = R.id.report,
                    entryPointTag = "ReportEntryPoint"
                )
                addChildFragment(
                    parentFragment = this,
                    savedState = savedInstanceState,
                    featureProvider = appFeatureProvider.cashTransferFeatureProvider,
                    fragmentArgs = args,
                    entryPointId = R.id.request_money,
                    entryPointTag = "CashTransferEntryPoint"
                )
                addChildFragment(
                    parentFragment = this,
                    savedState = savedInstanceState,
                    featureProvider = appFeatureProvider.withdrawalModulationFeatureProvider,
                    fragmentArgs = args,
                    entryPointId = R.id.request_mensualities,
                    entryPointTag = "WithdrawalModulationEntryPoint"
                )
                addChildFragment(
                    parentFragment = this,
                    savedState = savedInstanceState,
                    featureProvider = appFeatureProvider.dtsTransferFeatureProvider,
                    fragmentArgs = args,
                    entryPointId = R.id.special_detail,
                    entryPointTag = "DtsTransferEntryPoint"
                )
            }
        }
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        binding.viewModel = eligibilityViewModel
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { navController.navigateUp() }

        // Order matters because entries are read by position: slot 0 is cash transfer, 1 is
        // withdrawal modulation and 2 is DTS transfer. A null provider leaves its slot null, which
        // keeps the tracking condition below false.
        val eligibilities = arrayOf(
            appFeatureProvider.cashTransferFeatureProvider?.getEligibility(),
            appFeatureProvider.withdrawalModulationFeatureProvider?.getEligibility(),
            appFeatureProvider.dtsTransferFeatureProvider?.getEligibility()
        )
        // Bound to viewLifecycleOwner, so the observer stops with the view; each emission where
        // all three are non-null sends another event.
        eligibilities.mergeSources().observe(viewLifecycleOwner) { entries ->
            val requestMoney = entries[ELIGIBILITY_INDEX] as Eligibility?
            val requestMensualities = entries[ELIGIBILITY_INDEX + 1] as Eligibility?
            val specialDetail = entries[ELIGIBILITY_INDEX + 2] as Eligibility?

            // Tracking is only sent once all three eligibilities are known
            if (requestMoney != null && requestMensualities != null && specialDetail != null) {
                // Example: eligible true gives R.string.yes and false gives R.string.no2, and
                // getString turns the id into the label text.
                val requestMoneyLabel = if (requestMoney.eligible) {
                    R.string.yes
                } else {
                    R.string.no2
                }.let(::getString)
                val requestMensualitiesLabel = if (requestMensualities.eligible) {
                    R.string.yes
                } else {
                    R.string.no2
                }.let(::getString)
                val specialDetailLabel = if (specialDetail.eligible) {
                    R.string.yes
                } else {
                    R.string.no2
                }.let(::getString)
                // Keys are localized feature names, so the tracked element names follow the device
                // language.
                eligibilityViewModel.trackScreen(
                    BottomSheetType.SAV_ELIGIBILITY,
                    elements = mapOf(
                        getString(R.string.transfer) to requestMoneyLabel,
                        getString(R.string.mensualities_modulation) to requestMensualitiesLabel,
                        getString(R.string.dts_special_details) to specialDetailLabel
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Base offset for the merged entries; with 0 the three values are read at indexes 0, 1 and
         * 2.
         */
        private const val ELIGIBILITY_INDEX = 0
    }
}
