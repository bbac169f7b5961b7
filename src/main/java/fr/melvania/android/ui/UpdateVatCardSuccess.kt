/*
 * Success screen shown after a VAT card update. When it leaves, it empties the shared account
 * list, asks the overview model to reload using the accounts held by the account model, and then
 * pops the whole VAT card graph.
 */
package fr.melvania.android.ui

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.AccountBaseInfos
import fr.melvania.android.model.ResultType
import javax.inject.Inject
import unnamed.AccountOverviewViewModel
import unnamed.AccountViewModel
import unnamed.ResultScreenFragment
import unnamed.ResultScreenId

class UpdateVatCardSuccess : ResultScreenFragment(
    ResultScreenId.VAT_CARD_UPDATE_SUCCESS,
    ResultType.SUCCESS,
    messageResId = 2132084948
) {

    /**
     * The factory must be injected before either view model below is first read, because both are
     * built lazily from it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Both models are activity-scoped, so they are the same instances that other fragments of the
     * activity use.
     */
    private val vatCardViewModel: AccountViewModel by activityViewModels { factory }
    private val accountsViewModel: AccountOverviewViewModel by activityViewModels { factory }

    override fun popBackStack(navController: NavController) {
      val viewModel = accountsViewModel
      // The account model must already hold a value here, or the !! throws.
      val accounts: List<AccountBaseInfos> = vatCardViewModel.accountLiveData.value!!.accounts
      // Clear the current list before reloading the accounts
      viewModel.accountList.value = ArrayList()
      // Reloads from the accounts snapshot taken before the list was cleared.
      viewModel.loadAccounts(accounts)
      // With inclusive set to true, the whole VAT card flow is removed as well.
      navController.popBackStack(R.id.nav_update_vat_card, true)
    }
}
