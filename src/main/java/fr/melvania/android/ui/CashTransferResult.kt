/*
 * Result screen that watches the shared responseLive. When it holds a non-null response,
 * ResultNavigator moves to the notification screen.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import unnamed.CashTransferToolbarFragment
import unnamed.CashTransferBinding
import unnamed.BottomSheetType

class CashTransferResult : CashTransferToolbarFragment<CashTransferBinding>(R.layout.cash_transfer_result, BottomSheetType.CASH_TRANSFER_RESULT) {

	override fun provideToolbar(): Toolbar = binding.toolbar.toolbar

	override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
		super.onViewCreated(v, savedInstanceState)
		with(binding) {
			viewModel = this@CashTransferResult.viewModel
		}

		with(viewModel) {
			// A null response leaves the user on this screen.
			responseLive.observe(viewLifecycleOwner, ResultObserver(ResultNavigator(v)))
		}
	}
}
