/*
 * Lists credit requests held by a view model that is scoped to the hosting activity. When the view
 * is created, it registers two observers on the same requests LiveData. One sends a screen-view
 * event tagged with the joined status names. The other replaces the adapter's contents and redraws
 * the whole list. Both observers are tied to viewLifecycleOwner, so they stop when the view is
 * destroyed.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.AnalyticsTracker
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

    @Inject
    lateinit var trackingService: AnalyticsTracker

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

        // This observer and the adapter observer below both watch requests. The requests' status
        // codes are joined with "|", so "OK" and "ETU" become "OK|ETU" and an empty list tracks "".
        viewModel.requests.observe(viewLifecycleOwner) {
            trackingService.trackScreenView(
                CreditTrackingScreen.CREDIT_REQUESTS_LIST,
                mapOf(getString(R.string.tracking_data_name) to it.joinToString("|", transform = ContractStatusNameMapper))
            )
        }
        // binding!! throws if the binding is null, so this must run after super.onViewCreated has
        // set it up.
        binding!!.toolbarInclude.toolbar.setNavigationOnClickListener(NavigationBackClickListener())

        val contractAdapter = ContractListAdapter()
        binding!!.recyclerView.run {
            adapter = contractAdapter
            // Fixed size tells the RecyclerView that content changes never alter its own
            // dimensions.
            setHasFixedSize(true)
        }

        viewModel.requests.observe(viewLifecycleOwner) {
            // Clearing before addAll replaces the list rather than appending to it.
            // notifyDataSetChanged then redraws every row because no per-item diff is computed.
            contractAdapter.contracts.clear()
            contractAdapter.contracts.addAll(it)
            contractAdapter.notifyDataSetChanged()
        }
    }
}
