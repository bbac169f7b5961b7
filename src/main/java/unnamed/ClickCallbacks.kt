package unnamed

import androidx.navigation.fragment.findNavController
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import fr.melvania.android.model.AccountOverview
import javax.inject.Inject

/**
 * The personal loan's page of the home pager (layout home_personal_loan): the account comes from
 * the "arg_account" argument, and a tap on its card runs the shared [accountSelectedCallback].
 * CoreMembersInjector fills its fields.
 */
class ClickCallbacks : Fragment(), HasAndroidInjector {

    companion object {
        /** Shared by every instance; while it is null, a tap does nothing. */
        var accountSelectedCallback: ((AccountOverview) -> Unit)? = null
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureProvider: AppFeatureProvider

    private var account: AccountOverview? = null

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        StringUtils3.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            account = ParcelCompat.getParcelable(it, "arg_account", AccountOverview::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: LoanOverviewBinding = BindingUtils2.inflateBinding(inflater, R.layout.home_personal_loan, container, false, null)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setAccountViewModel(ViewModelProvider(this, viewModelFactory).get(PersonalLoanViewModel::class.java).apply {
            setAccount(account)
        })
        // The card's deadline, VAT card and online payment read the account's loan.
        binding.setLoanViewModel(ViewModelProvider(this, viewModelFactory).get(PersonalLoanCardViewModel::class.java).apply {
            source().value = account?.personalLoan
        })
        binding.card.setOnClickListener {
            account?.let { accountSelectedCallback?.invoke(it) }
        }
        binding.actionButton.setOnClickListener {
            account?.personalLoan?.let { findNavController().navigate(ActionHomeToPersonalLoanDetails(it)) }
        }
        return binding.root
    }
}
