/*
 * Success screen whose close button and back navigation both end in onCloseClicked with the same
 * view, so the two exits behave alike.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import unnamed.TransferDeadlineBinding as FragmentModulationPaymentSuccessBinding
import unnamed.BottomSheetType
import unnamed.ToolbarBindingFragment

class ModulationPaymentSuccess :
    ToolbarBindingFragment<FragmentModulationPaymentSuccessBinding>(
        R.layout.modulation_payment_success,
        BottomSheetType.MONTHLY_NOTIF
    ) {
    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    override fun onNavigateBack(view: View) {
        onCloseClicked(view)
    }

    override fun onViewCreated(view: View, b: Bundle?) {
        super.onViewCreated(view, b)
        binding.setViewModel(viewModel)

        // The click listener passes the fragment's root view, not the clicked button, to
        // onCloseClicked.
        binding.button.setOnClickListener { onCloseClicked(view) }
    }

    companion object {
        const val defaultIndex = 0
    }
}
