/*
 * Shows an account's withdrawal modulation screen. onCreate reads the AccountOverview from the
 * fragment arguments. onViewCreated then binds the activity-scoped view model, publishes the
 * account to it and starts loading its limits.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview

import javax.inject.Inject

class AccountOverviewFragment4 : OverviewHost<PresentationCardBinding5>(R.layout.withdrawal_modulation_entry_point) {
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * loaded state.
     */
    private val viewModel: PaymentModulationViewModel by activityViewModels { viewModelFactory }

    lateinit var account: AccountOverview

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The !! throws if arg_account is absent; with no arguments at all, account stays
            // unset and onViewCreated fails when reading it.
            account = getParcelableCompat("arg_account", AccountOverview::class.java)!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setModel(viewModel)
        viewModel.overviewLiveData.value = account
        viewModel.loadLimits(account)
    }
}
