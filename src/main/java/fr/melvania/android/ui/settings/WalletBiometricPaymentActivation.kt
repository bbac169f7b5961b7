/*
 * Sends the user to the system biometric enrollment screen and returns when that activity
 * finishes. The result launcher is registered in onCreate and forwards any result to
 * pendingCallback, which the button sets just before launching. While this fragment exists, the
 * host AppActivity's finishOnRestart is switched off, and onDestroy switches it back on. Back
 * presses pop the back stack through a fixed destination instead of stepping back one screen.
 */
package fr.melvania.android.ui.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.ui.AppActivity
import unnamed.BaseBindingFragment3
import unnamed.Logger
import unnamed.WalletBiometricBinding
import unnamed.setOnSafeClickListener

/**
 * Screen inviting the user to enroll a biometric authentication.
 */
class WalletBiometricPaymentActivation :
        BaseBindingFragment3<WalletBiometricBinding>(R.layout.wallet_biometric, null) {

    lateinit var fingerprintCredentialsActivityForResult: ActivityResultLauncher<Intent>
    /**
     * Null until the button is pressed; a result arriving while it is null is dropped.
     */
    var pendingCallback: ActivityResultCallback<ActivityResult>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as? AppActivity)?.let { activity ->
            activity.finishOnRestart = false
        }
        // Registration must happen before the fragment reaches CREATED, which is why it is done in
        // onCreate and not on click.
        fingerprintCredentialsActivityForResult =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                    pendingCallback?.onActivityResult(activityResult)
                }
    }

    /**
     * Runs before super so the activity flag is restored while the fragment is still attached.
     */
    override fun onDestroy() {
        (requireActivity() as? AppActivity)?.let { activity ->
            activity.finishOnRestart = true
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        binding.apply {
            this.header.toolbar.setNavigationOnClickListener { navController.navigateUp() }
            // Bound to this fragment's lifecycle, so the callback is removed when it is destroyed;
            // inclusive=true also pops the given destination itself.
            requireActivity().onBackPressedDispatcher.addCallback(this@WalletBiometricPaymentActivation) {
                navController.popBackStack(2131430008, true)
            }
            this.btWalletBiometricPaymentActivation.setOnSafeClickListener {
                // ACTION_BIOMETRIC_ENROLL exists only from API 30; older devices use the
                // fingerprint enrollment action.
                val enrollIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                } else {
                    Logger.log("Biometric enroll for deprecated case")
                    Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                }
                // Ignores the result code, so completing or cancelling enrollment both navigate
                // up.
                pendingCallback = ActivityResultCallback { navController.navigateUp() }
                fingerprintCredentialsActivityForResult.launch(enrollIntent)
            }
        }
    }
}
