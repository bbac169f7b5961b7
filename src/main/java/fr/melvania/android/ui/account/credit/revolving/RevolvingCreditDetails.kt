/*
 * Shows a revolving credit account passed in through navigation arguments. onCreate builds an
 * AccountViewModel2 for that account. onViewCreated binds both view models to the layout and sends
 * menu clicks to the navigation controller. Data moves in a chain: the account's detail state
 * supplies an insurance type, the insurance view model loads it, and each loaded detail makes the
 * insurance field navigate to it.
 */
package fr.melvania.android.ui.account.credit.revolving

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.AccountDetailArgs
import unnamed.AccountDetailBindingBase
import unnamed.AccountViewModel2
import unnamed.AccountViewModelFactory
import unnamed.BottomNavigationListener
import unnamed.InsuranceDetailViewModel
import unnamed.NavigateInsuranceListener
import unnamed.BaseBindingFragment3

class RevolvingCreditDetails : BaseBindingFragment3<AccountDetailBindingBase>(R.layout.cr_details) {
    @Inject
    lateinit var owner: AccountViewModelFactory.Owner

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This stays null until onCreate runs, which is why the code below uses safe calls.
     */
    var accountViewModel: AccountViewModel2? = null

    private val viewModel: InsuranceDetailViewModel by viewModels { viewModelFactory }

    private val accountDetailViewModel by navArgs<AccountDetailArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = owner.create(accountDetailViewModel.account)
        // The object from owner.create serves as the view model store owner, so the instance is
        // kept there for this account, and viewModelFactory builds it.
        accountViewModel = ViewModelProvider(factory, viewModelFactory)[AccountViewModel2::class]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = findNavController()
        val toolbar = binding.toolbar.toolbar
        with(toolbar) {
            inflateMenu(R.menu.menu_funding_details)
            with(menu.findItem(R.id.share)) {
                isVisible = true
            }
            setOnMenuItemClickListener(BottomNavigationListener(controller))
        }
        binding.setAccountDetailViewModel(accountViewModel)
        binding.setInfoViewModel(viewModel)
        accountViewModel?.detailState?.observe(viewLifecycleOwner) { detail ->
            detail.insuranceType?.let { viewModel.loadInsuranceDetails(it) }
        }
        viewModel.details.observe(viewLifecycleOwner) { detail ->
            binding.insuranceTypeField.setOnClickListener(NavigateInsuranceListener(controller, detail))
        }
    }
}
