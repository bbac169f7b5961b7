package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import unnamed.BaseToolbarFragment
import unnamed.ResultBinding
import unnamed.ScreenType

class CashTransferResult : BaseToolbarFragment<ResultBinding>(R.layout.cash_transfer_result, ScreenType.CASH_TRANSFER_RESULT) {

	override fun provideToolbar(): Toolbar = binding.toolbarLayout.toolbar

	override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
		super.onViewCreated(v, savedInstanceState)
		with(binding) {
			viewModel = this@CashTransferResult.viewModel
		}

		with(viewModel) {
			// Goes to the notification screen once a non-null response arrives. A null response
			// keeps this screen shown.
			responseLive.observe(viewLifecycleOwner, ResultObserver(ResultNavigator(v)))
		}
	}
}
