package fr.melvania.android.ui.authentication.biometric

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.FragmentBinding
import unnamed.JsonParser3
import unnamed.MiscUtils
import unnamed.NavigationHelper
import unnamed.setOnClickAction

/**
 * Entry screen. Back and cancel both call r(), and OK opens biometric enrolment.
 */
class BiometricAuthenticationDeviceRegistrationHome : BaseBindingFragment3<FragmentBinding>(
    R.layout.fragment_pocket_biometric_device_registration_home,
    BottomSheetType.ENROLEMENT_BIOMETRIE_HOME
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nav controller is resolved once and shared by all three listeners.
        JsonParser3.navControllerOf(this).run {
            binding.toolbarLayout.toolbar.setNavigationOnClickListener {
                r()
            }
            binding.btAuthNoBiometricCancel.setOnClickAction { _ ->
                this.r()
            }
            binding.btAuthNoBiometricOk.setOnClickAction {
                NavigationHelper.navigateWithDirections(
                    this, MiscUtils(
                    R.id.action_biometricAuthHome_to_biometricAuthEnrolment
                ))
            }
        }
    }
}
