/*
 * Security settings: lets the user toggle biometric unlock stored in AppPreferences and binds a
 * help card to the shared profile. On view creation an enabled flag is first corrected against the
 * device's biometric availability, and only then is the switch initialised from it. Turning the
 * switch on while biometrics are unusable still saves the flag, then shows a warning dialog whose
 * primary and dismiss actions receive the binding and this fragment. Profile emissions rebind the
 * help card.
 */
package fr.melvania.android.ui.settings

import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.AppPreferences
import unnamed.BaseBindingFragment3
import unnamed.BiometricAvailabilityChecker
import unnamed.BottomSheetType
import unnamed.DebouncedClickListener
import unnamed.PersonalViewModel
import unnamed.SecurityScreenBinding
import unnamed.WarningBottomDialog
import unnamed.navigateTo
import unnamed.setOnSafeClickListener

class SettingsSecurity : BaseBindingFragment3<SecurityScreenBinding>(
    R.layout.security_screen,
    BottomSheetType.SECURITY
) {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PersonalViewModel by activityViewModels { viewModelFactory }

    /**
     * Created eagerly with the fragment itself, before injection or view creation.
     */
    val fingerprintState = BiometricAvailabilityChecker(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Can only turn the flag off: when it is enabled and canAuthenticate returns anything
        // other than BIOMETRIC_SUCCESS, the stored value becomes false; a disabled flag is never
        // turned on here.
        if (appPreferences.isBiometricEnabled()) {
            appPreferences.setBiometricEnabled(fingerprintState.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS)
        }

        val navController = findNavController()

        val securityBinding = binding
        securityBinding.apply {

            toolbar.setNavigationOnClickListener(unnamed.NavigateUpClickListener2(navController, 0))

            // Read after the correction above so the switch reflects the adjusted preference.
            val isAvailable = appPreferences.isBiometricEnabled()
            biometricCard.isChecked = isAvailable
            biometricCard.setOnSafeClickListener {
                // The card's checked state is flipped here and read back, so the saved value is
                // the new state after the click.
                biometricCard.toggle()
                val isBiometricEnabled = biometricCard.isChecked
                // Saved before the availability check, so the preference stays true even when the
                // warning dialog is shown.
                appPreferences.setBiometricEnabled(isBiometricEnabled)

                if (isBiometricEnabled && fingerprintState.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) {
                    WarningBottomDialog(
                        WarningBottomDialog.WarningDialogParams().apply {
                            titleResId = R.string.warning_biometric_empty_title
                            setMessageRes(R.string.warning_biometric_empty_message)
                            primaryButtonResId = R.string.warning_biometric_empty_primaryLabel
                            primaryAction = SecuritySettingsNavigationAction(securityBinding, this@SettingsSecurity)
                            dismissAction = BiometricDialogDismissListener(securityBinding, this@SettingsSecurity)
                        }
                    ).show(parentFragmentManager, WarningBottomDialog::class.java.simpleName)
                }
            }

            helpCard.onHelpClickListener = DebouncedClickListener {
                navController.navigateTo(ActionOnlyNavDirections(2131427600))
            }
        }

        viewModel.profileLiveData.observe(viewLifecycleOwner) { profile ->
            with(binding) {
                // The profile is asserted non-null; a null emission throws.
                helpCard.bindAuthStatus(
                    this@SettingsSecurity,
                    profile!!,
                    DebouncedClickListener(DeleteAccountClickListener(navController)),
                    DebouncedClickListener(SecondaryClickListener(navController))
                )
            }
        }
    }
}
