/*
 * Handles a successful device removal by logging the device nickname and navigating to the removal
 * success screen with that nickname as argument.
 */
package fr.melvania.android.ui.authentication.biometric

import androidx.navigation.fragment.findNavController

import unnamed.Logger
import unnamed.NavigationHelper
import unnamed.RemoveDeviceSuccessAction

class RemoveDeviceSuccessHandler(val validation:BiometricAuthenticationRemoveDeviceValidation) : (Boolean) -> Unit {


  /**
   * Invoked when the device removed successfully.
   */
  override fun invoke(success: Boolean) {
    Logger.debug("User of device " + validation.argsViewModel.deviceNickName + " has been successfully unregistered")
    val navController = validation.findNavController()
    // The same nickname the log line reads is passed on as the success screen argument.
    val deviceNickName = validation.argsViewModel.deviceNickName
    NavigationHelper.navigate(navController, RemoveDeviceSuccessAction(deviceNickName))
  }
}
