/*
 * Shows a help screen for an account that has no address, bound to the activity-scoped
 * CompanyViewModel. It adds a toolbar menu with the edit-phone item made visible, and opens a
 * warning sheet about the missing address documents when the note is tapped. It also watches the
 * view model's error flag and calls notifyActivity when it turns true.
 */
package fr.melvania.android.ui.settings.noaddr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.BaseBindingFragment3 as BaseBindingFragment
import unnamed.BottomSheetType
import unnamed.CompanyViewModel
import unnamed.MaterialButtonBinding2 as MaterialButtonBinding
import unnamed.WarningBottomDialog
import unnamed.buildBottomDialog
import unnamed.notifyActivity
import unnamed.setOnSafeClickListener

/**
 * Help screen shown when the account has no address.
 * @constructor Create empty Account no address infos help
 */
internal class AccountNoAddressInfosHelp
    : BaseBindingFragment<MaterialButtonBinding>(R.layout.account_no_address_help, BottomSheetType.MISSINGADDRESS) {

    // Must be injected before viewModel is first read, because the lazy delegate below calls this
    // factory on first access and an unset lateinit throws.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Scoped to the hosting activity, so any fragment of that activity asking for CompanyViewModel
    // gets this same instance.
    private val viewModel: CompanyViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the first read of viewModel, so the view model is created here through the
        // injected factory.
        binding!!.bindPending(viewModel)

        binding!!.includeToolbar.toolbar.apply {
            inflateMenu(R.menu.phone_no_number_menu)
            menu.findItem(R.id.action_edit_phone).isVisible = true
            setOnMenuItemClickListener {
                true
            }
        }

        binding!!.txtAccountNoaddrInfosNoteDetails.setOnSafeClickListener {
            // The sheet is configured before show, so setScreen must run on the builder and not on
            // the shown dialog.
            WarningBottomDialog(buildBottomDialog().apply {
                setScreen(BottomSheetType.MISSINGADDRESSDOCUMENTS)
            }).show(parentFragmentManager, AccountNoAddressInfosHelp::class.java.simpleName)
        }

        // Delivery stops when the view is destroyed; a null emission makes it!! throw.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it!!) {
                notifyActivity()
            }
        }
    }
}
