/*
 * Shows one account's details inside a Home parent fragment. It reads the account from its
 * arguments, gets account-detail and transaction view models through the parent's factories, and
 * adds three feature entry-point child fragments. Once the view exists, it loads the account
 * detail over RxJava into the detail view model and pages the account's transactions into a
 * recycler list. It also wires the buttons to navigation destinations. onCreate must run before
 * onCreateView, because the binding there uses the view models that onCreate creates.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import fr.melvania.android.model.AccountDetail
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.SimpleAccountType
import fr.melvania.android.model.Transaction
import fr.melvania.android.model.TransactionPendingType
import fr.melvania.android.ui.components.StyledRecyclerView
import fr.melvania.android.ui.home.Home
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AccountDetailsFragment : InjectableFragment() {

    companion object {
        /**
         * Lives in the companion, so every instance shares one callback and whichever caller set
         * it last receives the taps; while it is null, tapping the frame does nothing.
         */
        var accountSelectedCallback: ((AccountOverview) -> Unit)? = null
    }

    @Inject lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: FragmentBinding
    private var detailsViewModel: AccountViewModel2? = null
    private var transactionViewModel: TransactionsViewModel? = null
    private var account: AccountOverview? = null

    /**
     * Created lazily through the injected factory on the first read of value, so factory must
     * already be injected by then.
     */
    private val viewModelLazy: Lazy<AccountOverviewViewModel3> = viewModels { factory }

    @Inject lateinit var appFeatureProvider: AppFeatureProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // With no arguments, or no "arg_account" entry, account stays null and onViewCreated
            // skips all loading and wiring.
            account = ParcelCompat.getParcelable(it, "arg_account", AccountOverview::class.java)
        }

        // The cast throws unless this fragment is hosted directly by a Home fragment.
        val homeFragment = parentFragment as Home

        // Both view models are built from the parent's factories and keyed by the same account id,
        // falling back to an empty id when no account was supplied.
        transactionViewModel = ViewModelProvider(
                homeFragment.assistedFactory.create(account?.accountId.orEmpty()), homeFragment.viewModelFactory
        ).get(TransactionsViewModel::class)

        detailsViewModel = ViewModelProvider(
                homeFragment.assistedFactory.create(account?.accountId.orEmpty()), homeFragment.viewModelFactory
        ).get(AccountViewModel2::class)

        // Shared by the financial request and expenses spreading entry points
        val accountArgs = Bundle()
        // One bundle is passed to both the financial-request and the expenses-spreading entry
        // points below.
        accountArgs.putParcelable("arg_account", account)

        addChildFragment(
                savedInstanceState,
                appFeatureProvider.financialRequestFeatureProvider,
                accountArgs,
                2131428465,
                "FinancialRequestEntryPoint"
        )

        addChildFragment(
                savedInstanceState,
                appFeatureProvider.expensesSpreadingFeatureProvider,
                accountArgs,
                2131428464,
                "ExpensesSpreadingEntryPoint"
        )

        addChildFragment(
                savedInstanceState,
                appFeatureProvider.onlinePaymentFeatureProvider,
                Bundle().apply {
                    // The online payment entry point gets only the account id and a fixed CR
                    // account type, not the parcelable account.
                    putString("arg_account_id", account?.accountId)
                    putSerializable("arg_account_type", SimpleAccountType.CR)
                },
                2131428467,
                "OnlinePaymentEntryPoint")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingUtils2.inflateBinding<FragmentBinding>(
                inflater, 2131624150, container, false, null
        ).apply {
            // Binding to the view lifecycle stops LiveData updates once the view is destroyed,
            // even though the fragment itself may live on.
            lifecycleOwner = this@AccountDetailsFragment.viewLifecycleOwner
            setStateOne(viewModelLazy.value)
            transaction = transactionViewModel
            setStateTwo(detailsViewModel)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Forces a new measure and layout pass of the whole view each time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        // Everything below runs only when an account argument was read in onCreate.
        account?.let { currentAccount ->
            viewModelLazy.value.setAccount(currentAccount)

            binding.frameLayout.setOnClickListener {
                accountSelectedCallback?.invoke(currentAccount)
            }

            detailsViewModel?.let { detailsViewModel ->
                val observable: Observable<AccountDetail> = detailsViewModel.accountService
                        .account(currentAccount.accountId)
                        .observeOn(AndroidSchedulers.mainThread())
                // Results arrive on the main thread, which setting LiveData value requires; the
                // progress, finish and failure hooks move the detail view model's state around the
                // request.
                val disposable: Disposable = observable
                        .doOnSubscribe { detailsViewModel.inProgress() }
                        .doOnComplete { detailsViewModel.finished() }
                        .doOnError { detailsViewModel.failure() }
                        .subscribe(
                                { detailsViewModel.accountDetail.value = it },
                                { error -> Log.e("AccountDetailsFragment", "Unable to load the account detail", error) }
                        )
                // The view model's disposable container takes ownership of the subscription, so it
                // lives as long as the view model and not the view.
                detailsViewModel.disposable.add(disposable)
            }

            transactionViewModel?.let { transactionViewModel ->
                val pager = TransactionPager<Transaction>().apply {
                    setPendingType(TransactionPendingType.ALL)

                    // The pager calls this factory for each fresh paging source, and each source
                    // is bound to the current account id.
                    pagingSourceFactory = { TransactionPagingSource(transactionViewModel.transactionService, currentAccount.accountId) }
                    adapterHelper = PendingTransactionListener(TransactionPendingType.ALL, transactionViewModel)
                    // Transactions load 20 at a time.
                    pageSize = 20
                }
                val list: StyledRecyclerView = binding.recyclerView
                list.setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(list.context))
                // The fragment is passed as the lifecycle owner, and a tapped transaction opens
                // its details screen.
                pager.attach(
                        list,
                        this@AccountDetailsFragment
                ) { transaction: Transaction ->
                    NavigationHelper.navigate(
                            navController,
                            TransactionDetailsAction(transaction)
                    )
                }
            }

            val showMore: Button = binding.button
            showMore.setOnSafeClickListener {
                NavigationHelper.navigate(
                        navController,
                        ActionToTransactions(currentAccount)
                )
            }

            val withdrawalTitle: Button = binding.dataHolder.secondaryButton
            withdrawalTitle.setOnSafeClickListener {
                navigateToAction(
                        2131427541,
                        findNavController()
                )
            }

            val withdrawalModify: MaterialButton = binding.dataHolder.submitButton
            withdrawalModify.setOnSafeClickListener {
                navigateToAction(
                        2131427537,
                        findNavController()
                )
            }

            val revolvingCreditDetails: Button = binding.dataHolder.cancelButton
            revolvingCreditDetails.setOnSafeClickListener {
                NavigationHelper.navigate(
                        findNavController(),
                        ActionToRevolvingCreditDetails(currentAccount.accountId)
                )
            }
        }
    }
}
