/*
 * Shows the failure result for biometric enrolment, adapting tracking and text to the error code
 * carried in its navigation arguments. Generic failure strings go to ResultScreenFragment first.
 * onStart then picks the tracked screen type, and onViewCreated overwrites the title and message
 * when a code is present.
 */
package fr.melvania.android.ui.authentication.biometric

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import fr.melvania.android.model.authentication.BiometricErrorCode
import unnamed.BiometricAuthenticationFailureArgs
import unnamed.BottomSheetType
import unnamed.ResultScreenFragment

class BiometricAuthenticationFailure : ResultScreenFragment(
    resultType = ResultType.FAILURE,
    titleResId = R.string.bottom_sheet_fail_label,
    messageResId = R.string.generic_incident_dare_it_later,
    buttonResId = R.string.generic_incident_dare_it_later
) {

    private val args: BiometricAuthenticationFailureArgs by navArgs()

    override fun popBackStack(navController: androidx.navigation.NavController) {
        navController.s()
    }

    override fun onStart() {
        super.onStart()

        // track properly by type of error
        when (args.error?.code) {
            BiometricErrorCode.ALREADY_USED_DEVICE -> {
                trackScreen(BottomSheetType.ENROLEMENT_BIOMETRIE_ALREADY_REGISTERED)
            }
            BiometricErrorCode.MAX_DEVICES_REACHED -> {
                trackScreen(BottomSheetType.ENROLEMENT_BIOMETRIE_MAX_DEVICE)
            }
            else -> {
                trackScreen(BottomSheetType.ENROLEMENT_BIOMETRIE_FAIL)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no error code, the generic title and message given to the constructor stay on
        // screen.
        args.error?.code?.let {
            // set pop up text form type of error
            if (it == BiometricErrorCode.UNKNOWN) {
                // For UNKNOWN, the error's own description text wins when non-null; otherwise the
                // code's description string resource is used.
                binding.titleView.text =
                    args.error?.description ?: getString(it.description)
            } else {
                binding.titleView.setText(it.description)
            }
            // The message view takes the code's title resource, while the title view shows its
            // description.
            binding.messageView.setText(it.title)
        }
    }
}
