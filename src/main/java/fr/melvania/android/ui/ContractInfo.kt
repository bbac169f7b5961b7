/*
 * Shows a bottom sheet that sums up one contract's type and status. It reads the contract from
 * navigation arguments and logs a screen view tagged with the status code name. It then fills the
 * header binding with the type label and icon, the status badge, the status label and the status
 * information.
 */
package fr.melvania.android.ui

import androidx.databinding.ViewDataBinding
import fr.melvania.android.R
import unnamed.AccountOverviewHeaderBinding
import unnamed.BaseBottomSheetFragment
import unnamed.ContractDisplay
import unnamed.ContractInfoArgs
import unnamed.CreditTrackingScreen
import unnamed.LazyNavArgs

class ContractInfo : BaseBottomSheetFragment<ViewDataBinding>(R.layout.fragment_info_account) {

    /**
     * Arguments are resolved lazily on first access, so reading args while the fragment has no
     * arguments throws IllegalStateException.
     */
    private val args by LazyNavArgs(ContractInfoArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        // The cast throws ClassCastException if the inflated binding is not an
        // AccountOverviewHeaderBinding, and it lets the setters below be called.
        binding as AccountOverviewHeaderBinding
        val contract = args.contract
        trackingService.trackScreenView(
            CreditTrackingScreen.CREDIT_REQUESTS_INFO,
            mapOf(getString(R.string.tracking_data_name) to contract.status.code.name)
        )
        binding.setTitle(ContractDisplay.typeLabel(contract.accountType, requireContext()))
        binding.setIcon(ContractDisplay.typeIcon(contract.accountType, requireContext()))
        binding.setBadgeValue(ContractDisplay.statusIcon(contract.status))
        binding.setLabel(contract.status.label)
        binding.setSubtitle(contract.status.information)
    }
}
