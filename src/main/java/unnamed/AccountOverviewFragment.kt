/*
 * Reads an AccountOverview from the fragment arguments in onCreate, then in onCreateView inflates
 * the home_saving layout and binds it to an AccountCardViewModel that has been given that account.
 * The view model lives in this fragment's own store and is built by the injected factory, so
 * injection must be done before onCreateView first reads viewModel. onResume asks the root view
 * for a fresh layout pass.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import fr.melvania.android.model.AccountOverview
import javax.inject.Inject

class AccountOverviewFragment : InjectableFragment() {

    private lateinit var binding: HomeSavingBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val owner by lazy(LazyThreadSafetyMode.NONE) {
        this
    }

    /**
     * The store, creation extras and factory are all taken from owner, which is this fragment.
     */
    private val viewModel: AccountCardViewModel by fragmentViewModels(AccountCardViewModel::class, { owner.viewModelStore},
        {
            if (owner is HasDefaultViewModelProviderFactory) {
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty.INSTANCE
            }
        },
        { factory })

    private var account: AccountOverview? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the arguments lack "arg_account", account stays null and setAccount later
            // receives null.
            account = ParcelCompat.getParcelable(it, "arg_account", AccountOverview::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = BindingUtils2.inflateBinding(inflater, R.layout.home_saving, container, false, null)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
        }.also {
                // This is the first read of viewModel, so the view model is created here, after
                // onCreate has filled account.
                it.viewModel = viewModel.apply {
                    setAccount(account)
                }
            }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

}
