package unnamed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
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

/**
 * Shows one account's details and transactions. The account comes from the "arg_account" argument;
 * when it is absent, onViewCreated wires nothing.
 */
class AccountDetailsFragment : InjectableFragment() {

    companion object {
        /**
         * Static hook run when the bank details view is clicked, shared by every instance. While
         * it is null, the click does nothing.
         */
        var accountSelectedCallback: ((AccountOverview) -> Unit)? = null
    }

    @Inject lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: FragmentBinding
    private var detailsViewModel: AccountViewModel2? = null
    private var transactionViewModel: TransactionViewModel? = null
    private var account: AccountOverview? = null

    private val viewModelLazy: Lazy<AccountOverviewViewModel3> = viewModels { factory }

    @Inject lateinit var appFeatureProvider: AppFeatureProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            account = getParcelableCompat(it, "arg_account", AccountOverview::class.java)
        }

        // The parent must be Home; any other parent throws ClassCastException here.
        val homeFragment = parentFragment as Home

        // Both view models come from the owner returned for this account id, so views of the same
        // account get the same instances.
        transactionViewModel = ViewModelProvider(
                homeFragment.owner.ownerFor(account?.accountId), homeFragment.viewModelFactory
        ).get(TransactionViewModel::class)

        detailsViewModel = ViewModelProvider(
                homeFragment.owner.ownerFor(account?.accountId), homeFragment.viewModelFactory
        ).get(AccountViewModel2::class)

        // Shared by the financial request and expenses spreading entry points
        val accountArgs = Bundle()
        accountArgs.putParcelable("arg_account", account)

        addFeatureEntryPoint(
                this,
                savedInstanceState,
                appFeatureProvider.financialRequestFeatureProvider,
                accountArgs,
                2131428465,
                "FinancialRequestEntryPoint"
        )

        addFeatureEntryPoint(
                this,
                savedInstanceState,
                appFeatureProvider.expensesSpreadingFeatureProvider,
                accountArgs,
                2131428464,
                "ExpensesSpreadingEntryPoint"
        )

        // Online payment gets its own bundle: the account id and type CR, not the parcelable
        // account.
        addFeatureEntryPoint(
                this,
                savedInstanceState,
                appFeatureProvider.onlinePaymentFeatureProvider,
                Bundle().apply {
                    putString("arg_account_id", account?.accountId)
                    putSerializable("arg_account_type", SimpleAccountType.CR)
                },
                2131428467,
                "OnlinePaymentEntryPoint")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view lifecycle owner makes bound LiveData stop updating when the view is destroyed,
        // even if the fragment lives on.
        binding = DataBindingUtil.inflate<FragmentBinding>(
                inflater, 2131624150, container, false, null
        ).apply {
            lifecycleOwner = this@AccountDetailsFragment.viewLifecycleOwner
            viewModel = viewModelLazy.value
            transaction = transactionViewModel
            details = detailsViewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        account?.let { currentAccount ->
            viewModelLazy.value.selectAccount(currentAccount)

            binding.bankDetails.setOnClickListener {
                accountSelectedCallback?.invoke(currentAccount)
            }

            detailsViewModel?.let { detailsViewModel ->
                val observable: Observable<AccountDetail> = detailsViewModel.accountService
                        .account(currentAccount.accountId)
                        .observeOn(AndroidSchedulers.mainThread())
                // isLoading goes true on subscribe and back to false on completion or error.
                // Errors are only logged, so accountDetail keeps its previous value.
                val disposable: Disposable = observable
                        .doOnSubscribe { detailsViewModel.isLoading.value = true }
                        .doOnComplete { detailsViewModel.isLoading.value = false }
                        .doOnError { detailsViewModel.isLoading.value = false }
                        .subscribe(
                                { detailsViewModel.accountDetail.value = it },
                                { error -> Log.e("AccountDetailsFragment", "Unable to load the account detail", error) }
                        )
                // The subscription is stored on detailsViewModel, not on this fragment.
                detailsViewModel.disposable.add(disposable)
            }

            transactionViewModel?.let { transactionViewModel ->
                val pager = TransactionPager<Transaction>().apply {
                    // Lists every pending type, 20 transactions per page.
                    setPendingType(TransactionPendingType.ALL)

                    // Each request builds a new paging source, always for this account id.
                    pagingSourceFactory = { TransactionPagingSource(transactionViewModel.transactionService, currentAccount.accountId) }
                    adapterHelper = TransactionAdapterHelper(TransactionPendingType.ALL, transactionViewModel)
                    pageSize = 20
                }
                val list: StyledRecyclerView = binding.recyclerViewHomeDetailsTransactionList
                list.i(androidx.recyclerview.widget.n(list.context))
                pager.attach(
                        list,
                        this@AccountDetailsFragment
                ) { transaction: Transaction ->
                    navigateToDirections(
                            navController,
                            TransactionDetailsAction(transaction)
                    )
                }
            }

            val showMore: Button = binding.btHomeDetailsTransactionShowMore
            showMore.setOnSafeClickListener {
                navigateToDirections(
                        navController,
                        ActionToTransactions(currentAccount)
                )
            }

            val withdrawalTitle: Button = binding.layoutWithdrawal.txtWithdrawalTitle
            withdrawalTitle.setOnSafeClickListener {
                // Looks up the nav controller at click time, unlike the listeners above, which use
                // the one captured when the view was created.
                navigateToAction(
                        2131427541,
                        findNavController()
                )
            }

            val withdrawalModify: MaterialButton = binding.layoutWithdrawal.btnWithdrawalModify
            withdrawalModify.setOnSafeClickListener {
                navigateToAction(
                        2131427537,
                        findNavController()
                )
            }

            val revolvingCreditDetails: Button = binding.layoutWithdrawal.btRevolvingCreditDetails
            revolvingCreditDetails.setOnSafeClickListener {
                navigateToDirections(
                        findNavController(),
                        ActionToRevolvingCreditDetails(currentAccount.accountId)
                )
            }
        }
    }
}
