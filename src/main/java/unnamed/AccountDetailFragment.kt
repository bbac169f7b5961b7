/*
 * Shows one account's details. onCreate reads the account from the fragment arguments, and
 * onCreateView inflates the home_insurance data binding, passes that account to the view model
 * built by the injected factory, and binds the view model to the layout. onCreate runs first, so
 * setAccount receives the account on every view creation.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.model.AccountOverview
import javax.inject.Inject

class AccountDetailFragment : InjectableFragment() {
    val viewModel: AccountCardViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: HomeInsuranceBinding

    private var account: AccountOverview? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The account stays null when the fragment has no arguments, and the null value is
            // then passed to setAccount.
            account = ParcelCompat.getParcelable(it, "arg_account", AccountOverview::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: HomeInsuranceBinding = BindingUtils2.inflateBinding(inflater, R.layout.home_insurance, container, false, null)
        // Ties the binding's LiveData observation to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setAccount(account)
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }
}
