/*
 * Lists an account's e-billing documents with a year filter. The account id from the arguments is
 * used both to get the view model's store owner and in every load, so onCreate must set it before
 * onViewCreated first reads viewModel. onViewCreated connects two buttons to the same external URL
 * and loads documents for the current year value. It fills an adapter from documentsLive, where
 * tapping an item opens the PDF screen. It rebuilds the year filter from generalInfo, and picking
 * a year calls searchDocuments.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import fr.melvania.android.model.EBilling
import fr.melvania.android.model.EDocumentContentType
import fr.melvania.android.model.EDocumentGeneralInformationResponse
import javax.inject.Inject

class EBillingSubscriptionFragment :
    BaseBindingFragment3<EBillingBinding>(R.layout.e_document_ebilling) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var owner: AccountViewModelFactory.Owner

    private val viewModel: EBillingDocumentsViewModel by viewModels(
        ownerProducer = { owner.create(accountId) },
        factoryProducer = { viewModelFactory }
    )

    private lateinit var accountId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if there are no arguments, because requireArguments fails, or if arg_account_id
        // is missing, because of the non-null assertion.
        accountId = requireArguments().getString("arg_account_id")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()

        binding.bsPickADateClose.setOnSafeClickListener {
            activity?.let { it1 ->
                it1.openUrl(
                    "https://www.lender.example/fr/espace-client/connexion?q=mdp_opt&cid=newapp"
                )
            }
        }
        binding.alert.setOnSafeClickListener {
            activity?.let { it1 ->
                it1.openUrl(
                    "https://www.lender.example/fr/espace-client/connexion?q=mdp_opt&cid=newapp"
                )
            }
        }

        binding.viewModel = viewModel
        // Uses the value yearsLive holds at this moment. Later year choices go through
        // searchDocuments instead.
        viewModel.loadDocuments(accountId, viewModel.yearsLive.value)

        val adapter = EBillingAdapter { item: EBilling ->
            val eDocumentDetailTitle = getString(R.string.documents_details, item.ebillingDate)

            // The destination gets the account id, the item's reference, a title built from the
            // billing date, the EBILLING content type, and null as its last argument.
            val navigationDirections = ActionEDocumentHomeToEDocumentPDF(
                accountId,
                item.reference,
                eDocumentDetailTitle,
                EDocumentContentType.EBILLING,
                null
            )

            navigate(
                navController,
                navigationDirections
            )
        }
        binding.filteredList.listAdapter = adapter

        viewModel.documentsLive.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter { list: List<EBilling>? ->
                list?.let {
                    // Replaces the whole list and redraws every row. A null emission leaves the
                    // current rows untouched.
                    adapter.items.clear()
                    adapter.items.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            })

        val filterAdapter = FilterViewModel(viewModel)
        // Each selected year reruns the search for this same account.
        filterAdapter.onYearSelected = ClickHandler3 { item: Int ->
            viewModel.searchDocuments(accountId, item)
        }

        // The year options are replaced on every new general-information response.
        viewModel.generalInfo.observe(viewLifecycleOwner, FunctionObserverAdapter { response: EDocumentGeneralInformationResponse ->
            filterAdapter.updateYears(response.years)
        })
        binding.filteredList.filterAdapter = filterAdapter
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
