/*
 * Lists an account's pending transactions in a paged recycler view. onCreate creates the view
 * model from a store owner built for the account id in the navigation arguments. onBindingReady
 * then wires a typed list builder to that view model. The loader, the type mapper and the page
 * size are all set on that builder. Row taps go to a navigator that wraps this fragment's nav
 * controller.
 */
package fr.melvania.android.ui.account.credit.revolving.transactions.pending

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.TransactionPendingType
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.ContentLayoutBinding
import unnamed.PendingArgs
import unnamed.PendingMapper
import unnamed.PendingTransactionsLoader
import unnamed.PendingTransactionsViewModel
import unnamed.TransactionAdapter
import unnamed.TransactionNavigator
import unnamed.AccountViewModelFactory
import unnamed.TypedListBuilder

class PendingTransactionListView
  : BaseBindingFragment3<ContentLayoutBinding>(
  layoutId = R.layout.transaction_pending,
  screen = BottomSheetType.PANORAMACRTRANSACTIONSPENDING
) {

  @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var owner: AccountViewModelFactory.Owner

  // This is null until onCreate runs. If it is still null, onBindingReady builds no list.
  private var viewModel: PendingTransactionsViewModel? = null

  private val args: PendingArgs by navArgs<PendingArgs>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model is taken from the owner created for args.accountId rather than from this
    // fragment's own view model store.
    val owner = owner.create(args.accountId)
    viewModel = ViewModelProvider(owner, viewModelFactory).get(PendingTransactionsViewModel::class.java)
  }

  override fun onBindingReady(binding: ContentLayoutBinding) {
    val navController = findNavController()

    val viewModel = this.viewModel
    if (viewModel != null) {
      binding.recyclerView.let { recycler ->
        val adapter = TransactionAdapter(0, TransactionNavigator(navController))
        // Only the PENDING_ONLY type is listed and mapped. Items are requested 20 at a time.
        val listView = TypedListBuilder<TransactionPendingType>()
        listView.allTypes(TransactionPendingType.PENDING_ONLY)
        listView.data = PendingTransactionsLoader(viewModel, this)
        listView.typeMapper = PendingMapper(TransactionPendingType.PENDING_ONLY, viewModel)
        listView.pageSize = 20
        listView.apply(recycler, this, adapter)
      }
    }
  }

}
