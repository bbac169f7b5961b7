/*
 * Reads the account from the fragment arguments and puts it into the activity-scoped
 * CashTransferViewModel, where later screens read accountOverview.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.CashTransferViewModel
import unnamed.EntryPointBinding

class CashTransferEntryPoint : BaseBindingFragment3<EntryPointBinding>(R.layout.cash_transfer_entry_point) {
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	private val viewModel: CashTransferViewModel by activityViewModels { viewModelFactory }

	lateinit var account: AccountOverview

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// "arg_account" must hold an AccountOverview, or !! throws. With no arguments at all,
			// account stays unset and onViewCreated throws when reading it.
			account = BundleCompat.getParcelable(it, "arg_account", AccountOverview::class.java)!!
		}
	}

	override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
		super.onViewCreated(v, savedInstanceState)
		binding.viewModel = viewModel
		viewModel.accountOverview.value = account
	}
}
