/*
 * Handles a successful removal of the current device: logs its nickname, reloads the profile and
 * navigates back to the biometric start screen.
 */
package fr.melvania.android.ui.authentication.biometric

import androidx.navigation.fragment.findNavController

import fr.melvania.android.R

import unnamed.AppUtils2
import unnamed.Logger

class CurrentDeviceRemovedHandler(val validation:BiometricAuthenticationRemoveCurrentDeviceValidation) : (Boolean) -> Unit {


  /**
   * Invoked when the device removed successfully.
   */
  override fun invoke(success: Boolean) {
    // The success flag is never read, so this runs on every call.
    Logger.debug("Device " + validation.argsViewModel.deviceNickName + " has been successfully unregistered")
    validation.deviceViewModel.loadProfile()
    AppUtils2.navigateWithArg(R.id.BiometricAuthenticationStart, validation.findNavController())
  }


}
