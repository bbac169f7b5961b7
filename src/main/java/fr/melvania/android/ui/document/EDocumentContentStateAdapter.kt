/*
 * Supplies the tabs of one account's e-document screen, one tab per EDocumentContentType. Each
 * type maps to a title string and a page fragment, and the page gets its account data from the
 * AccountOverview passed to the constructor.
 */
package fr.melvania.android.ui.document

import android.os.Bundle
import androidx.fragment.app.Fragment
import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.EDocumentContentType
import fr.melvania.android.ui.components.TabbedViewPagerStateAdapter
import unnamed.EBillingSubscriptionFragment
import unnamed.MailboxFragment

/**
 * contentList is non-null asserted when passed to the base class, so a null list throws at
 * construction.
 */
class EDocumentContentStateAdapter(
    fragment: EDocumentContent,
    contentList: List<EDocumentContentType>?,
    private val overview: AccountOverview
) :
    TabbedViewPagerStateAdapter<EDocumentContentType>(fragment, contentList!!) {

    override fun getTabTitleRes(position: Int, type: EDocumentContentType) = when (type) {
        EDocumentContentType.EBILLING -> R.string.entry_ebilling
        EDocumentContentType.ECOURRIER -> R.string.entry_ecourrier
    }

    /**
     * Keys are positions, so a page is identified by its slot rather than by its type.
     */
    override fun getItemKey(position: Int, value: EDocumentContentType) = position

    /**
     * Both when expressions have no else branch, so a new EDocumentContentType entry has to be
     * handled here and in getTabTitleRes.
     */
    override fun createItemFragment(type: EDocumentContentType): Fragment = when (type) {
        EDocumentContentType.EBILLING -> EBillingSubscriptionFragment().apply {
            arguments = Bundle().apply { putString("arg_account_id", overview.accountId) }
        }
        EDocumentContentType.ECOURRIER -> MailboxFragment().apply {
            // The mailbox page receives the whole overview as a Parcelable, while the e-billing
            // page receives only its account id string.
            arguments = Bundle().apply { putParcelable("arg_account", overview) }
        }
    }

}
