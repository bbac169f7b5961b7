/*
 * Shows an account's transactions as two tabs in a pager, with one TransactionsFragment per
 * TransactionsTab entry. Each page gets the account id from the overview data and a flag saying
 * whether it is the pending tab. The tab labels come from the same enum, so the entry order sets
 * both the page order and the label order.
 */
package fr.melvania.android.ui.account.credit.revolving.transactions.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import fr.melvania.android.R
import fr.melvania.android.services.account.AccountService
import javax.inject.Inject
import unnamed.BindingUtils2
import unnamed.InjectableFragment
import unnamed.TabsViewBinding
import unnamed.TransactionsFragment
import unnamed.TransactionsOverviewViewModel

class TransactionsOverview : InjectableFragment() {

  @Inject
  lateinit var accountService: AccountService

  lateinit var binding: TabsViewBinding

  private val viewModel: TransactionsOverviewViewModel by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The layout is inflated without attaching it to the container. The binding's lifecycle owner
    // is the view lifecycle, so LiveData bindings follow the view rather than the fragment.
    binding = BindingUtils2.inflateBinding<TabsViewBinding>(
      inflater,
      R.layout.transactions_overview,
      container,
      false,
      null
    ).apply { lifecycleOwner = viewLifecycleOwner
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val viewModel = viewModel
    binding.pagerBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

    with(binding) {
      // The adapter is owned by this fragment, so the page fragments live in its child fragment
      // manager.
      viewPager.adapter = object : FragmentStateAdapter(this@TransactionsOverview) {
        override fun getItemCount(): Int = TransactionsTab.entries.size

        override fun createFragment(position: Int): Fragment {
          // Position 1 is DTS and gets arg_dts = true. Position 0 (ALL) gets false.
          val isDTS = TransactionsTab.DTS.ordinal == position
          return TransactionsFragment().apply {
            arguments = bundleOf(
              "arg_account_id" to viewModel.accountOverview.accountId,
              "arg_dts" to isDTS
            )
          }
        }
      }
      // Swiping is turned off, so pages change only when a tab is selected.
      viewPager.isUserInputEnabled = false
      // attach() creates one tab per adapter item and labels each tab with the string of the enum
      // entry at that position.
      tabLayout.let { t -> TabLayoutMediator(
        t,
        viewPager,
        { tab, position -> tab.text = getString(TransactionsTab.values()[position].labelTransactions) }
      ).attach()}
    }
  }

  /**
   * The entry order is the page order. Adding an entry adds a page, and that page gets arg_dts
   * false unless it is DTS.
   */
  enum class TransactionsTab(
    @param:StringRes val labelTransactions: Int
  ) {
    ALL(R.string.action_tab_all_transactions),
    DTS(R.string.part_pending_transactions)
  }

}
