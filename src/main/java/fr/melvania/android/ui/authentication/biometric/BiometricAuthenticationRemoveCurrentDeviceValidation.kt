/*
 * Asks the user to confirm removing a device, whose nickname comes from the navigation arguments.
 * onViewCreated shows the nickname, resets the loading state of the shared DeviceViewModel and
 * wires the buttons: the toolbar back and the negative button pop the back stack, and the positive
 * button calls removeDevice with that nickname. Loading is shown when that stream is subscribed,
 * and doFinally hides it after success, error or disposal. The result goes to
 * CurrentDeviceRemovedHandler and a failure goes to CurrentDeviceErrorLogger. A true error flag
 * from the view model triggers notifyActivity.
 */
package fr.melvania.android.ui.authentication.biometric

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.BiometricAuthenticationRemoveDeviceValidationArgs
import unnamed.BottomSheetType
import unnamed.ButtonBarBinding
import unnamed.DeviceViewModel
import unnamed.PersonalViewModel
import unnamed.notifyActivity
import unnamed.setOnSafeClickListener

class BiometricAuthenticationRemoveCurrentDeviceValidation :
    BaseBindingFragment3<ButtonBarBinding>(
        2131624005,
        BottomSheetType.GESTION_BIOMETRIE_DELETE,
    ) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * state. The injected factory must be set before the first access in onViewCreated, or the
     * lateinit read throws.
     */
    private val validationViewModel: DeviceViewModel by activityViewModels { viewModelFactory }

    val deviceViewModel: PersonalViewModel by activityViewModels { viewModelFactory }

    val argsViewModel by navArgs<BiometricAuthenticationRemoveDeviceValidationArgs>()

    @JvmField
    var loadingDialog: androidx.appcompat.app.e? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.label = argsViewModel.deviceNickName
        val viewModel = validationViewModel
        // The activity-scoped view model outlives this screen, so it may still hold loading state
        // from an earlier use.
        viewModel.resetLoadingState()
        binding!!.actionBar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Tied to the view lifecycle, so this stops observing when the view is destroyed, and a
        // false value is ignored.
        viewModel.error.observe(viewLifecycleOwner) { if (it) notifyActivity() }
        binding!!.positiveButton.setOnSafeClickListener {
            // Loading is shown while the removal request runs and hidden once it ends
            validationViewModel.removeDevice(
                argsViewModel.deviceNickName
            )
                .doOnSubscribe { ValidationLoadingDialogShower(this).invoke(it) }
                .doFinally { hideDialog() }
                .subscribe(
                    CurrentDeviceRemovedHandler(this),
                    CurrentDeviceErrorLogger
                )
        }
        binding!!.negativeButton.setOnSafeClickListener { findNavController().popBackStack() }
    }

    /**
     * The field is cleared after dismissing, so a second call does nothing.
     */
    private fun hideDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
