/*
 * Confirms removal of a device named in the navigation arguments, using the ButtonsBinding layout.
 * The first button starts removeDevice on the activity-scoped DeviceViewModel and shows a progress
 * indicator when the stream is subscribed. doFinally hides it however the stream ends, and the
 * outcome goes to RemoveDeviceSuccessHandler or DeviceErrorLogger. The second button and the
 * toolbar navigation pop the back stack. An observed error flag set to true calls notifyActivity.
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
import unnamed.ButtonsBinding
import unnamed.DeviceViewModel
import unnamed.notifyActivity
import unnamed.setOnSafeClickListener

class BiometricAuthenticationRemoveDeviceValidation :
    BaseBindingFragment3<ButtonsBinding>(
        2131624007,
        BottomSheetType.GESTION_BIOMETRIE_DELETE,
    ) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared with the other fragments of the same activity, and it needs viewModelFactory injected
     * before it is first read below.
     */
    private val validationViewModel: DeviceViewModel by activityViewModels { viewModelFactory }

    val argsViewModel by navArgs<BiometricAuthenticationRemoveDeviceValidationArgs>()

    @JvmField
    var loadingDialog: androidx.appcompat.app.e? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.text = argsViewModel.deviceNickName
        val viewModel = validationViewModel
        // This reset runs before observers are attached, so the new screen does not start with
        // leftover loading state from the shared view model.
        viewModel.resetLoadingState()
        binding!!.extraBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Only true values act, and observation ends with the view lifecycle.
        viewModel.error.observe(viewLifecycleOwner) { if (it) notifyActivity() }
        binding!!.firstButton.setOnSafeClickListener {
            // Loading is shown while the removal request runs and hidden once it ends
            validationViewModel.removeDevice(
                argsViewModel.deviceNickName
            )
                .doOnSubscribe { ProgressDialogShower(this).invoke(it) }
                .doFinally { hideDialog() }
                .subscribe(
                    RemoveDeviceSuccessHandler(this),
                    DeviceErrorLogger
                )
        }
        binding!!.secondButton.setOnSafeClickListener { findNavController().popBackStack() }
    }

    /**
     * Nulling the field after dismissing makes any later call a no-op.
     */
    private fun hideDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
