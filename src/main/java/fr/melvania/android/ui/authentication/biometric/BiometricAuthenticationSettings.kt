/*
 * Shows the biometric settings screen: a list of registered devices and a list of cards, both
 * filled from a DeviceListViewModel shared with the activity, plus an edit button behind a
 * confirmation dialog. The toolbar arrow and the system back button both pop the navigation back
 * stack. Tapping an item's action hooks a DeviceNicknameMatchHandler for that device name to the
 * view model's deviceRemoval results.
 */
package fr.melvania.android.ui.authentication.biometric

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.BiometricClickListener
import unnamed.BottomSheetType
import unnamed.CardListAdapter
import unnamed.DeviceListViewModel
import unnamed.DividerItemDecoration
import unnamed.HistoryListAdapter
import unnamed.ListLayoutBinding
import unnamed.SettingsViewModel2
import unnamed.setOnSafeClickListener

class BiometricAuthenticationSettings : BaseBindingFragment3<ListLayoutBinding>(
    R.layout.biometric_authentication_settings,
    BottomSheetType.GESTION_BIOMETRIE_HOME
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments in the same activity that ask for
     * DeviceListViewModel get this same instance.
     */
    private val settingsViewModel: DeviceListViewModel by activityViewModels { viewModelFactory }
    val sessionViewModel: SettingsViewModel2 by activityViewModels { viewModelFactory }
    /**
     * Only an alias for settingsViewModel; both names point to one object.
     */
    val viewModel: DeviceListViewModel
        get() = settingsViewModel

    var loadingDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.cardView.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // The callback is enabled from the start and tied to the view lifecycle, so it catches
        // every back press while the view exists and is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@BiometricAuthenticationSettings.findNavController().popBackStack()
                }
            },
        )

        // Old observers are removed before the new one is added, so only the most recently tapped
        // device name gets removal results. Without this, each tap would add another handler and
        // earlier names would react too.
        val adapter = HistoryListAdapter(
            viewModel = viewModel,
            onActionClick = { deviceName ->
                val validator = DeviceNicknameMatchHandler(deviceName, this)
                viewModel.deviceRemoval.removeObservers(viewLifecycleOwner)
                viewModel.deviceRemoval.observe(viewLifecycleOwner) { validator(it) }
            },
        )
        binding.historyList.adapter = adapter
        binding.historyList.setHasFixedSize(true)
        binding.historyList.addItemDecoration(
            DividerItemDecoration()
        )
        // Each emission replaces the whole list and redraws every row, so the adapter always
        // mirrors the latest list exactly.
        viewModel.devices.observe(viewLifecycleOwner) {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }

        val actionsAdapter = CardListAdapter()
        binding.itemsList.adapter = actionsAdapter
        binding.itemsList.setHasFixedSize(true)
        binding.itemsList.addItemDecoration(
            DividerItemDecoration()
        )
        viewModel.cardItems.observe(viewLifecycleOwner) {
            actionsAdapter.cards.clear()
            actionsAdapter.cards.addAll(it)
            actionsAdapter.notifyDataSetChanged()
        }

        // The positive button hands the choice to BiometricClickListener with this fragment. The
        // negative button has no listener, so it only closes the dialog.
        binding.btBiometricSettingsEdit.setOnSafeClickListener {
            AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.TXT_13_18_7_POP_m))
                .setPositiveButton(getString(R.string.TXT_13_18_7_POP_21_m), BiometricClickListener(this))
                .setNegativeButton(getString(R.string.TXT_15_e_m), null)
                .show()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
