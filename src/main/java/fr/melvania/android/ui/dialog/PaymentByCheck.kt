/*
 * Shows a payment-by-check sheet whose layout is bound to a CompanyViewModel shared with the
 * activity. When the activity-wide selected account changes, the fragment gets that account's
 * AccountViewModel2 from a per-account scope and watches its detail state. Each detail emission
 * copies the recovery agency into the company view model and reloads the company. The toolbar's
 * back icon pops the back stack. The text label opens the account overview through the online
 * payment feature.
 */
package fr.melvania.android.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.AccountOverviewViewModel
import unnamed.AccountViewModel2
import unnamed.AccountViewModelFactory
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.CompanyViewModel
import unnamed.ContractCardBaseBinding
import unnamed.FeatureProviders
import unnamed.setOnSafeClickListener

class PaymentByCheck : BaseBindingFragment3<ContractCardBaseBinding>(R.layout.payment_by_check, BottomSheetType.CRLATEPAYMENTCHECK) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var owner: AccountViewModelFactory.Owner

    @Inject
    lateinit var featureProvider: FeatureProviders

    /**
     * Both view models are scoped to the activity, so other fragments using the same factory share
     * their state; the lazy delegate reads viewModelFactory on first use, which here is
     * onViewCreated.
     */
    private val noteViewModel: CompanyViewModel by activityViewModels { viewModelFactory }
    private val checkViewModel: AccountOverviewViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = noteViewModel

        val navController = findNavController()
        binding.actionButton.toolbar.setNavigationOnClickListener { navController.popBackStack() }

        // Each selected account gets its own view model scope to load the account detail
        var observedDetailState: LiveData<*>? = null
        checkViewModel.selectedOverview.observe(viewLifecycleOwner) {
            // Drops the previous account's detail observers first, so an old account's late
            // emission cannot overwrite streetPrefix after the selection has moved on.
            observedDetailState?.removeObservers(viewLifecycleOwner)
            // The returned scope is keyed by the account id, so each account gets its own
            // AccountViewModel2 instance.
            val detailComponent = owner.create(it.accountId)
            val detailState = ViewModelProvider(detailComponent, viewModelFactory)[AccountViewModel2::class.java]
                .detailState
            observedDetailState = detailState
            detailState.observe(viewLifecycleOwner) { detailRecoveryState ->
                noteViewModel.streetPrefix = detailRecoveryState.recoveryAgency
                // streetPrefix is assigned before loadCompany is called, so every reload follows
                // the latest recovery agency.
                noteViewModel.loadCompany()
            }
        }

        binding.textLabel.setOnSafeClickListener {
            // If onlinePaymentFeatureProvider is null, the click does nothing.
            featureProvider.onlinePaymentFeatureProvider?.showAccountOverview(navController, null)
        }
    }

}
