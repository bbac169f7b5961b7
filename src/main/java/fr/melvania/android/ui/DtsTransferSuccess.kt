/*
 * Shows the DTS transfer success screen bound to the shared view model. Toolbar up navigation and
 * the validation button both call resetAndNavigate with the fragment's view, so both exits reset
 * and leave in the same way.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import unnamed.BaseToolbarFragment
import unnamed.BottomSheetType
import unnamed.DtsTransferSuccessBinding
import unnamed.setOnSafeClickListener

class DtsTransferSuccess : BaseToolbarFragment<DtsTransferSuccessBinding>(R.layout.dts_transfer_success, BottomSheetType.DTS_TRANSFER_NOTIF) {

    override fun navigateUp(view: View) {
        resetAndNavigate(view)
    }

    override val toolbar: Toolbar get() = binding.toolbarInclude.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Reuses the view passed to onViewCreated, matching what navigateUp receives.
        binding.btDtsTransferSuccessValidation.setOnSafeClickListener { resetAndNavigate(view) }
    }
}
