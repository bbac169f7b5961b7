/*
 * Shows the address help screen: inflates a data-bound layout tied to the activity-scoped company
 * view model, sends the toolbar back arrow to the activity's back handling, and opens a warning
 * bottom sheet when the proof text is tapped. onCreateView must run before onViewCreated, since it
 * assigns the binding that onViewCreated reads.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.ActionButtonBinding
import unnamed.CompanyViewModel
import unnamed.InjectableFragment
import unnamed.WarningBottomDialog
import unnamed.buildBottomDialog
import unnamed.setOnSafeClickListener

class SettingsAddressHelp : InjectableFragment() {

    companion object {
        private const val TAG = "SettingsAddressHelp"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActionButtonBinding

    /**
     * Scoped to the host activity, so fragments of that activity share one instance; the injected
     * factory is first read when onCreateView touches viewModel.
     */
    private val viewModel: CompanyViewModel by activityViewModels { viewModelFactory }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DataBindingUtil.inflate<ActionButtonBinding>(inflater, R.layout.settings_address_help, container, false, null).apply {
        lifecycleOwner = viewLifecycleOwner
        binding = this
        binding.viewModel = this@SettingsAddressHelp.viewModel
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.txtSettingsAddressHelpProof.setOnSafeClickListener {
            WarningBottomDialog(buildBottomDialog()).show(parentFragmentManager, TAG)
        }
    }
}
