/*
 * Lists the user's eligible accounts as pager tabs, one EDocumentContent page per account. It
 * reads the account list from an AccountOverviewViewModel shared with the activity and keeps only
 * revolving and personal-loan accounts. Each new list builds a fresh adapter and puts it on the
 * pager. The tab strip is hidden when there are fewer than two tabs.
 */
package fr.melvania.android.ui.document

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.AccountType
import fr.melvania.android.ui.components.TabbedViewPagerStateAdapter
import javax.inject.Inject
import unnamed.AccountOverviewViewModel
import unnamed.EDocumentHomeBinding
import unnamed.OverviewHost
import unnamed.tabIcon
import unnamed.tabTitle

class EDocumentHome : OverviewHost<EDocumentHomeBinding>(R.layout.e_document_home) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: AccountOverviewViewModel by activityViewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission of accountList is filtered again and replaces the whole adapter, so pages
        // are rebuilt each time the list changes.
        viewModel.accountList.map(AccountFilter)
            .observe(viewLifecycleOwner) { accounts ->
                val adapter = object : TabbedViewPagerStateAdapter<AccountOverview>(this, accounts) {
                    @StringRes
                    override fun getTabTitleRes(position: Int, type: AccountOverview) = type.tabTitle

                    @DrawableRes
                    override fun getTabIconRes(type: AccountOverview): Int? = type.tabIcon

                    // Keys are positions, so a page is identified by its slot and not by its
                    // account.
                    override fun getItemKey(position: Int, value: AccountOverview) = position

                    override fun createItemFragment(type: AccountOverview): Fragment = EDocumentContent().apply {
                        // The whole AccountOverview is stored as a Parcelable under the key
                        // "arg_account_id".
                        arguments = Bundle().apply { putParcelable("arg_account_id", type) }
                    }
                }

                binding.pager.stateAdapter = adapter

                // Tabs are only useful when there is more than one account
                binding.pager.tabLayout.apply {
                    // A tabCount of 0 or 1 hides the tab strip. For example, a single
                    // PERSONAL_LOAN account gives one tab and no strip, while two accounts show
                    // it.
                    visibility = if (tabCount < 2) View.GONE else View.VISIBLE
                }
            }
    }

    /**
     * Keeps only REVOLVING_CPAY, REVOLVING_NOT_CPAY and PERSONAL_LOAN accounts, in their input
     * order and with duplicates kept. Any other account type is dropped, so an empty or fully
     * filtered input returns an empty list.
     */
    private object AccountFilter: (List<AccountOverview>) -> List<AccountOverview> {
        override fun invoke(accounts: List<AccountOverview>): List<AccountOverview> =
            mutableListOf<AccountOverview>().also { list ->
                accounts.forEach { overview: AccountOverview ->
                    when (overview.accountType) {
                        AccountType.REVOLVING_CPAY,
                        AccountType.REVOLVING_NOT_CPAY,
                        AccountType.PERSONAL_LOAN -> {
                            list.add(overview)
                        }
                        else -> {
                        }
                    }
                }
            }

    }

}
