/*
 * Success screen whose toolbar back action and validation button both call finishFlow, so both
 * leave the cash-transfer flow in the same way.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import unnamed.CashTransferToolbarFragment
import unnamed.BottomSheetType
import unnamed.SuccessBinding
import unnamed.setOnSafeClickListener

class CashTransferSuccess : CashTransferToolbarFragment<SuccessBinding>(R.layout.cash_transfer_notif, BottomSheetType.CASH_TRANSFER_NOTIF) {

	override fun provideToolbar(): Toolbar = binding.toolbarLayout.toolbar

	override fun onNavigationClick(v: View) {
		finishFlow(v)
	}

	override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
		super.onViewCreated(v, savedInstanceState)
		with(binding) {
			viewModel = this@CashTransferSuccess.viewModel
		}
		binding.btCashTransferSuccessValidation.setOnSafeClickListener {
			finishFlow(v)
		}
	}
}
