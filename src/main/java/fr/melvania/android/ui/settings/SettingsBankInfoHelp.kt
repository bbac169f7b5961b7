/*
 * Shows the bank info help screen: inflates a data-bound layout bound to the activity-scoped
 * company view model, sends the toolbar back arrow to the activity's back handling, and opens a
 * warning bottom sheet tagged with TAG when the proof text is tapped. The binding is assigned in
 * onCreateView and read in onViewCreated, which the fragment lifecycle calls afterwards.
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
import unnamed.CompanyViewModel
import unnamed.InjectableFragment
import unnamed.SettingsBankInfoBinding
import unnamed.WarningBottomDialog
import unnamed.buildBottomDialog
import unnamed.setOnSafeClickListener

class SettingsBankInfoHelp : InjectableFragment() {

    companion object {
        private const val TAG = "SettingsBankInfoHelp"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: SettingsBankInfoBinding

    /**
     * Activity scope makes this the same instance that any other fragment of the host activity
     * gets; the factory is read when onCreateView first uses it.
     */
    private val viewModel: CompanyViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DataBindingUtil.inflate<SettingsBankInfoBinding>(inflater, R.layout.settings_bank_info_help, container, false, null).apply {
        lifecycleOwner = viewLifecycleOwner
        binding = this
        binding.viewModel = this@SettingsBankInfoHelp.viewModel
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.txtSettingsBankInfoHelpProof.setOnSafeClickListener {
            WarningBottomDialog(buildBottomDialog()).show(parentFragmentManager, TAG)
        }
    }

}
