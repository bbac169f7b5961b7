package fr.melvania.android.ui.authentication.biometric

import androidx.navigation.fragment.findNavController

import com.fenlenix.cloud.client.idcm.model.EnrolledDevice

import fr.melvania.android.R

import unnamed.AppUtils

class SettingsDeviceRemovedHandler(val settings:BiometricAuthenticationSettings) : (EnrolledDevice?) -> Unit {

  /**
   * Invoked when the biometric removed successfully.
   */
  override fun invoke(device: EnrolledDevice?) {
    // The destination is the same for every device passed in, including null.
    AppUtils.navigateWithArg(R.id.BiometricAuthenticationManage, settings.findNavController())
  }
}
