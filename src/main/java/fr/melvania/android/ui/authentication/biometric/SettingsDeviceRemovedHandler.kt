/*
 * Returns to the biometric manage screen once a device removal from the settings screen has
 * finished.
 */
package fr.melvania.android.ui.authentication.biometric

import androidx.navigation.fragment.findNavController

import com.fenlenix.cloud.client.idcm.model.EnrolledDevice

import fr.melvania.android.R

import androidx.navigation.ActionOnlyNavDirections
import unnamed.NavigationHelper

class SettingsDeviceRemovedHandler(val settings:BiometricAuthenticationSettings) : unnamed.Function1<EnrolledDevice?, Unit> {

  /**
   * Invoked when the biometric removed successfully.
   */
  override fun invoke(device: EnrolledDevice?) {
    // The device argument, possibly null, is ignored; the target is a fixed destination with no
    // arguments.
    NavigationHelper.navigate(settings.findNavController(), ActionOnlyNavDirections(R.id.BiometricAuthenticationManage))
  }
}
