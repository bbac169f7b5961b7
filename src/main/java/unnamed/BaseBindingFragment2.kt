/*
 * Base data-binding fragment that wires a FinancialRequestViewModel to the toolbar and navigation.
 * onCreate gets the view model from a store owner built from the account id. onViewCreated then
 * registers this fragment as the view model's listener, shows a close item that navigates to the
 * app menu, and binds a callback that clears the request and leaves for the not-enough-loan
 * screen. Subclasses supply the toolbar and setUpViews.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.ui.components.Toolbar
import javax.inject.Inject

abstract class BaseBindingFragment2<T : ViewDataBinding>
constructor(layoutId: Int, screen: DialogScreen? = null) : BaseBindingFragment3<T>(layoutId, screen), ViewModelListener {

    var viewModel: FinancialRequestViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var owner: AccountViewModelFactory.Owner

    var accountOverview: AccountOverview? = null

    abstract fun setUpViews()

    override fun onCancel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // accountOverview is read at this point; if it is still null, the owner is created with an
        // empty id.
        viewModel = ViewModelProvider(owner.create(accountOverview?.accountId.orEmpty()), viewModelFactory)[FinancialRequestViewModel::class]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.listener = this
        getToolbar().let {
            it.inflateMenu(R.menu.menu_close)
            it.menu.findItem(R.id.action_close).isVisible = true
            // Returning true marks the close item as handled; any other item returns false,
            // leaving it unhandled.
            it.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_close -> {
                        AppUtils2.navigateWithArg(R.id.action_app_menu, findNavController())
                        true
                    }
                    else -> false
                }
            }
        }
        // When the bound callback fires, both amounts and the loading state are cleared before
        // navigating, so the view model keeps no stale request.
        viewModel?.bind(viewLifecycleOwner) {
            viewModel?.setAmount(null)
            viewModel?.setMonthlyAmount(null)
            viewModel?.resetLoadingState()
            AppUtils2.navigateWithArg(R.id.action_loanNotEnough, findNavController())
        }
    }

    abstract fun getToolbar(): Toolbar
}
