package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.BaseBindingFragment
import unnamed.ContractCardViewModel
import unnamed.ContractListAdapter
import unnamed.CreditRequestsListBinding
import unnamed.CreditTrackingScreen
import unnamed.NavigationBackClickListener
import unnamed.ViewModelLazyFactory

class CreditRequestsList : BaseBindingFragment<CreditRequestsListBinding>(R.layout.fragment_credit_requests) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the hosting activity
    private val viewModel: ContractCardViewModel by ViewModelLazyFactory.create(
        this,
        ContractCardViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { viewModelFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This observer and the adapter observer below both watch requests. Card headers are
        // joined with "|", so "A" and "B" become "A|B" and an empty list tracks "".
        viewModel.requests.observe(viewLifecycleOwner) {
            trackingService.trackScreen(
                CreditTrackingScreen.CREDIT_REQUESTS_LIST,
                mapOf(getString(R.string.tracking_data_name) to it.joinToString("|") { cards -> cards.headerText })
            )
        }
        _binding!!.toolbarInclude.toolbar.setNavigationOnClickListener(NavigationBackClickListener())

        val contractAdapter = ContractListAdapter()
        _binding!!.recyclerView.run {
            adapter = contractAdapter
            setHasFixedSize(true)
        }

        // The whole list is replaced and every row is redrawn on each emission. There is no
        // item-level diff.
        viewModel.requests.observe(viewLifecycleOwner) {
            contractAdapter.items.clear()
            contractAdapter.items.addAll(it)
            contractAdapter.notifyDataSetChanged()
        }
    }
}
