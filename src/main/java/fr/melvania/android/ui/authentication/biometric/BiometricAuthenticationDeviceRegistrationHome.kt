/*
 * Entry screen for biometric device registration. The toolbar's navigation icon and the cancel
 * button both call r() on the fragment's nav controller, while the OK button navigates along an
 * argument-free action toward biometric enrolment.
 */
package fr.melvania.android.ui.authentication.biometric

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.FragmentPocketBiometricDeviceRegistrationHomeBinding
import unnamed.NavigationHelper
import unnamed.setOnSafeClickListener

class BiometricAuthenticationDeviceRegistrationHome : BaseBindingFragment3<FragmentPocketBiometricDeviceRegistrationHomeBinding>(
    R.layout.fragment_pocket_biometric_device_registration_home,
    BottomSheetType.ENROLEMENT_BIOMETRIE_HOME
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nav controller is looked up once, when the view is created, and all three listeners
        // below capture that same instance.
        findNavController().run {
            binding.toolbarLayout.toolbar.setNavigationOnClickListener {
                r()
            }
            binding.btAuthNoBiometricCancel.setOnSafeClickListener { _ ->
                this.r()
            }
            binding.btAuthNoBiometricOk.setOnSafeClickListener {
                NavigationHelper.navigate(
                    this, ActionOnlyNavDirections(
                    R.id.action_biometricAuthHome_to_biometricAuthEnrolment
                ))
            }
        }
    }
}
