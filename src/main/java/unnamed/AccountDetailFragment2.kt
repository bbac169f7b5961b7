/*
 * Shows an account's transfer entry point. onCreate reads the AccountOverview from the arguments
 * under "arg_account". onViewCreated then binds the activity-scoped DtsTransferViewModel and calls
 * i on its accountOverview() with that account, so onCreate must run first.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import fr.melvania.android.model.AccountOverview

import javax.inject.Inject

class AccountDetailFragment2: OverviewHost<PresentationCardBindingBase>(
    R.layout.dts_transfer_entry_point
) {

    /**
     * Set only in onCreate, and only when arguments exist; reading it without that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var account: AccountOverview

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: DtsTransferViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Recover account from bundle
        this.arguments?.also { args ->
            this.account = ParcelCompat.getParcelable(
                args, "arg_account",
                AccountOverview::class.java
            )!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        viewModel.accountOverview().i(this.account)
    }
}
