/*
 * Shows the final screen after a device removal, with the nickname taken from the navigation
 * arguments. Both the toolbar navigation and the finish button only pop this screen off the back
 * stack.
 */
package fr.melvania.android.ui.authentication.biometric

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.BaseBindingFragment3
import unnamed.BiometricRemoveDeviceSuccessArgs
import unnamed.BottomSheetType
import unnamed.RemoveDeviceSuccessBinding
import unnamed.setOnSafeClickListener

class BiometricAuthenticationRemoveDeviceSuccess :
    BaseBindingFragment3<RemoveDeviceSuccessBinding>(
        2131624006,
        BottomSheetType.GESTION_BIOMETRIE_DELETE_VALIDATION,
    ) {

    private val argsViewModel by navArgs<BiometricRemoveDeviceSuccessArgs>()

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the base class has not set the binding by the time this runs.
        binding!!.deviceNickName = argsViewModel.deviceNickName
        binding!!.toolbarBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding!!.btRemoveDeviceFinish.setOnSafeClickListener { findNavController().popBackStack() }
    }
}
