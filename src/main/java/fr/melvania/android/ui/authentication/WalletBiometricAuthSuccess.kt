/*
 * Shows the biometric enrolment success screen. The toolbar uses a NavigateBackClickListener built
 * from this fragment's nav controller and 0. The finish button calls r() on the nav controller
 * found from the clicked view.
 */
package fr.melvania.android.ui.authentication

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import unnamed.BaseBindingFragment3
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import unnamed.WalletAuthBiometricSuccessBinding
import unnamed.BottomSheetType
import unnamed.NavigateBackClickListener
import unnamed.setOnSafeClickListener

class WalletBiometricAuthSuccess :
    BaseBindingFragment3<WalletAuthBiometricSuccessBinding>(
        R.layout.biometric_auth_success,
        BottomSheetType.ENROLEMENT_BIOMETRIE_SUCCESS
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(
            NavigateBackClickListener(findNavController(), 0)
        )

        binding.btAuthStrongSuccessFinish
            .setOnSafeClickListener { Navigation.findNavController(it).r() }
    }
}
