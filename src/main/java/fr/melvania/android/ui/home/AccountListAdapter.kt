/*
 * Builds one pager page per account and chooses the fragment class from the account's type.
 * createItemFragment passes the account in a Bundle under "arg_account". For the revolving and
 * personal-loan types it also stores accountClickListener in a static callback on the fragment
 * class. Item positions and stable keys come from AccountKeys, and tab titles come from each
 * account's fullTextResId.
 */
package fr.melvania.android.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.AccountType
import fr.melvania.android.ui.components.TabbedViewPagerStateAdapter
import unnamed.AccountDetailFragment
import unnamed.AccountDetailsFragment
import unnamed.AccountKeys
import unnamed.AccountOverviewFragment
import unnamed.AccountOverviewFragment2
import unnamed.AccountOverviewFragment3
import unnamed.ClickCallbacks
import unnamed.fullTextResId

/**
 * [TabbedViewPagerStateAdapter] with one fragment per account, chosen by its [AccountType].
 */
class AccountListAdapter(
    homeFragment: Home,
    accounts: List<AccountOverview>,
    accountWarningDialogAction: AccountWarningDialogAction,
) : TabbedViewPagerStateAdapter<AccountOverview>(homeFragment, accounts) {

    /**
     * An action to perform when an account is clicked.
     */
    val accountClickListener: (AccountOverview) -> Unit =
        accountWarningDialogAction


    /**
     * Called once per page that the pager needs. Each call returns a new fragment instance.
     */
    override fun createItemFragment(item: AccountOverview): Fragment {
        // Any type without a branch, including null if the type is nullable, gets a plain Fragment
        // with no arguments.
        fun getFragmentForAccountType(account: AccountOverview): Fragment = when (account.accountType) {
            AccountType.REVOLVING_CPAY, AccountType.REVOLVING_NOT_CPAY -> AccountDetailsFragment().apply {
                arguments = account.toBundle()
                // This callback lives on the class, not the instance, so every
                // AccountDetailsFragment shares the listener set last.
                AccountDetailsFragment.accountSelectedCallback = accountClickListener
            }
            AccountType.PERSONAL_LOAN -> ClickCallbacks().apply {
                arguments = account.toBundle()
                // Same as above: all ClickCallbacks instances share this class-level callback.
                ClickCallbacks.accountSelectedCallback = accountClickListener
            }
            AccountType.SAVING -> AccountOverviewFragment().apply { arguments = account.toBundle() }
            AccountType.LIVRET_A -> AccountOverviewFragment3().apply { arguments = account.toBundle() }
            AccountType.APPLE -> AccountOverviewFragment2().apply { arguments = account.toBundle() }
            AccountType.INSURANCE -> AccountDetailFragment().apply { arguments = account.toBundle() }
            else -> Fragment()
        }

        return getFragmentForAccountType(item)
    }

    /**
     * Finds the position by searching the adapter's current values list, so the result depends on
     * the list passed to the constructor.
     */
    override fun findItemPosition(item: Any?): Int? = AccountKeys.position(values, item)
    override fun getItemKey(adapterPosition: Int, item: AccountOverview): Int = AccountKeys.itemKey(item)

    override fun getTabTitleRes(position: Int, value: AccountOverview): Int = value.fullTextResId
}



/**
 * Stores the account as a Parcelable, so AccountOverview must implement Parcelable for this to
 * compile.
 */
private fun AccountOverview.toBundle(): Bundle = Bundle().apply {
    putParcelable("arg_account", this@toBundle)
}
