/*
 * Shows an account's e-mail documents split into three lists, with a year filter that reloads
 * them. The account is read from the fragment arguments in onCreate. The view model lives in the
 * ViewModelStore that owner.create returns for that account's id, so account must be set before
 * viewModel is first used. On view creation the fragment binds state, starts a load, and wires the
 * buttons, adapters and filter to the loader's results.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.EDocumentContentType
import fr.melvania.android.model.EMail
import fr.melvania.android.model.EMailType
import javax.inject.Inject

class MailboxFragment : BaseBindingFragment3<AbstractFormBinding>(R.layout.e_document_email) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var owner: AccountViewModelFactory.Owner
    lateinit var account: AccountOverview
    /**
     * This lazy value takes no lock, so it must first be read on the main thread and only after
     * onCreate has set account.
     */
    private val storeOwner by lazy(LazyThreadSafetyMode.NONE) {
        owner.create(account.accountId)
    }
    private val viewModel: EMailListLoader by fragmentViewModels(
        EMailListLoader::class,
        { storeOwner.viewModelStore },
        { (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty.INSTANCE },
        { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = requireArguments()
        // Throws if the arguments lack an AccountOverview under arg_account.
        account = BundleCompat.getParcelable(bundle, "arg_account", AccountOverview::class.java)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModelState(viewModel)
        binding.setTitle(getString(account.fullTextResId))

        viewModel.loadDocuments(
            account.accountId,
            viewModel.yearsLive.value
        )

        // The submit button and the alert card open the same page, and neither does anything once
        // the fragment has no activity.
        binding.submitButton.setOnSafeClickListener {
            this.activity?.let {
                it.openUrl("https://www.bank.example/fr/espace-client/connexion?q=mdp_opt&cid=newapp")
            }
        }
        binding.alertCard.setOnSafeClickListener {
            this.activity?.let {
                it.openUrl("https://www.bank.example/fr/espace-client/connexion?q=mdp_opt&cid=newapp")
            }
        }


        val historyEmailAdapter = EmailAdapter(onEmailClicked)
        binding.historyList.adapter = historyEmailAdapter
        binding.historyList.setHasFixedSize(true)
        val resultsEmailAdapter = EmailAdapter(onEmailClicked)
        binding.resultsList.adapter = resultsEmailAdapter
        binding.resultsList.setHasFixedSize(true)
        val optionsEmailAdapter = EmailAdapter(onEmailClicked)
        binding.optionsList.adapter = optionsEmailAdapter
        binding.optionsList.setHasFixedSize(true)
        // A null list is ignored. Otherwise IFO mails go to history, REC mails go to results, and
        // every other type, null included, goes to options; for example, types IFO, REC and null
        // give one row to each list.
        viewModel.documentsLive.observe(viewLifecycleOwner) { list: List<EMail>? ->
            if (list != null) {
                historyEmailAdapter.setEmails(ArrayList(list.filter { it.type == EMailType.IFO }))
                resultsEmailAdapter.setEmails(ArrayList(list.filter { it.type == EMailType.REC }))
                optionsEmailAdapter.setEmails(ArrayList(list.filter { (it.type != EMailType.IFO) && (it.type != EMailType.REC) }))
            }
        }

        val filterViewModel = FilterViewModel(viewModel)
        // Picking a year runs a search for this account in that year.
        filterViewModel.onYearSelected = ClickHandler3 {
            filterViewModel.loader.searchDocuments(account.accountId, it)
        }
        filterViewModel.loader.generalInfo.observe(viewLifecycleOwner) {
            filterViewModel.updateYears(it.years)
        }
        binding.filter.filterAdapter = filterViewModel
    }

    /**
     * This value is created with the fragment but reads account only when a row is clicked, and it
     * passes the type's name, or null when the mail has no type.
     */
    private val onEmailClicked: (EMail) -> Unit = {
        NavigationHelper.navigate(findNavController(), ActionEDocumentHomeToEDocumentPDF(account.accountId, it.reference, it.title, EDocumentContentType.ECOURRIER, it.type?.name))
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
