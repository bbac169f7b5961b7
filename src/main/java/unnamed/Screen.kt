package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import javax.inject.Inject

/**
 * The home's credit requests entry point (CreditRequestsFeature's fragment): the card of the customer's
 * first credit request, and a button to the list of them. Its view model is the hosting activity's, as
 * the list's is.
 */
class Screen : BaseBindingFragment<ContractCardBinding2>(R.layout.credit_requests_overview) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ContractCardViewModel by ViewModelLazyFactory.create(
        this,
        ContractCardViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { viewModelFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.setViewModel(viewModel)
        // The card shows the first request; with none, neither the card nor the button shows.
        viewModel.requests.observe(viewLifecycleOwner) { requests ->
            requests.firstOrNull()?.let { contract ->
                viewModel.contract.value = contract
                viewModel.badgeState.value = displayStatus(contract.status)
                viewModel.amount.value = contract.amountLimit
            }
            viewModel.actionVisible.value = requests.isNotEmpty()
            binding?.contractCard?.visibility = if (requests.isEmpty()) View.GONE else View.VISIBLE
        }
        binding!!.actionButton.setOnSafeClickListener {
            Navigation.findNavController(it).navigate(R.id.nav_home_credit_requests)
        }
    }
}
