/*
 * Shows one account overview: onCreate reads the account from the fragment arguments, and
 * onCreateView hands it to an injected AccountCardViewModel that the inflated binding displays.
 * The view model is created lazily through the injected factory, so factory must be set before
 * viewModel is first read in onCreateView.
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

class AccountOverviewFragment3 : InjectableFragment() {

    private val viewModel: AccountCardViewModel by viewModels { factory }

    /**
     * Stays null when there are no arguments or no "arg_account" entry, and setAccount then
     * receives null.
     */
    private var account: AccountOverview? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: AccountOverviewBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            account = ParcelCompat.getParcelable(
                it,
                "arg_account",
                AccountOverview::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: AccountOverviewBinding3 = BindingUtils2.inflateBinding(
            inflater, R.layout.home_livreta, container, false, null
        )
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setAccount(account)
        binding.setViewModel(viewModel)

        this.binding = binding

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onCreateView has already set the lateinit binding by the time this runs.
        binding.root.requestLayout()
    }
}
