package fr.melvania.android.ui.authentication.biometric

import androidx.navigation.fragment.findNavController

import fr.melvania.android.model.authentication.BiometricAuthenticationError
import fr.melvania.android.model.authentication.BiometricErrorCode

import unnamed.BiometricFailureDirections
import unnamed.Logger
import unnamed.NavigationHelper

/**
 * Handles the biometric modify error. The load profile is requested and the biometric error screen is shown.
 *
 * @param settings the [BiometricAuthenticationSettings] to render
 */
class SettingsModifyBiometryErrorHandler(val settings: BiometricAuthenticationSettings) : unnamed.Function1<Throwable, Unit> {
  /**
   * Invoked when the modify biometry failed.
   */
  override fun invoke(error: Throwable) {
    Logger.debug(error)
    // The profile is reloaded even on failure, so session state is refreshed before the error
    // screen opens.
    settings.sessionViewModel.loadProfile()
    val navController = settings.findNavController()
    // This shadows the thrown error. Only the fixed MODIFY_BIOMETRY_FAILURE code reaches the error
    // screen, not the original cause.
    val error = BiometricAuthenticationError(BiometricErrorCode.MODIFY_BIOMETRY_FAILURE, "modify biometry failure")
    NavigationHelper.navigate(navController, BiometricFailureDirections(error))
  }
}
