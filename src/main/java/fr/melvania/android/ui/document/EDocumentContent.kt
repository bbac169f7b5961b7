/*
 * Shows the document section for one account. onCreate reads the account from the fragment
 * arguments, and onViewCreated passes it to the card view model bound to the layout, fills the
 * document view model's list of types and, whenever items arrive, installs a state adapter built
 * from those items and the account. onCreate must run before onViewCreated, which reads the
 * account it sets.
 */
package fr.melvania.android.ui.document

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.AccountType
import fr.melvania.android.model.EDocumentContentType
import javax.inject.Inject
import unnamed.AccountCardViewModel
import unnamed.BaseBindingFragment3
import androidx.core.os.BundleCompat as BundleHelper
import unnamed.DocumentListViewModel
import unnamed.EDocumentListBinding

class EDocumentContent :
    BaseBindingFragment3<EDocumentListBinding>(R.layout.e_document_content) {

    companion object {
        const val ZERO = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val accountViewModel: AccountCardViewModel by viewModels { viewModelFactory }

    private val documentViewModel: DocumentListViewModel by viewModels()

    var account: AccountOverview? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the parcel stored under arg_account_id; if there is none, account is set to
            // null, as it is when there are no arguments at all.
            account = BundleHelper.getParcelable(
                it,
                "arg_account_id",
                AccountOverview::class.java
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cardViewModel = accountViewModel
        cardViewModel.setAccount(account)
        binding.account = cardViewModel
        // EBILLING is left out only for personal loans, and ECOURRIER is always added last: a
        // personal loan gets [ECOURRIER], and any other account, including a null one, gets
        // [EBILLING, ECOURRIER].
        documentViewModel.documentTypes.value =
            account.let { accountOverview ->
                mutableListOf<EDocumentContentType>().also { list ->
                    if (accountOverview?.accountType != AccountType.PERSONAL_LOAN) {
                        list.add(EDocumentContentType.EBILLING)
                    }
                    list.add(EDocumentContentType.ECOURRIER)
                }
            }

        // With no account, no observer is registered, so the state adapter is never set.
        account?.let { accountOverview ->
            documentViewModel.documentItems.observe(viewLifecycleOwner) { items ->
                binding.documentStates.stateAdapter =
                    EDocumentContentStateAdapter(this, items, accountOverview)
            }
        }
    }
}
