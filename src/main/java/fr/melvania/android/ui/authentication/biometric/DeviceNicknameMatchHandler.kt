package fr.melvania.android.ui.authentication.biometric

import androidx.navigation.fragment.findNavController

import com.fenlenix.cloud.client.idcm.model.EnrolledDevice

import unnamed.BiometricRemoveCurrentDeviceAction
import unnamed.NavigationHelper
import unnamed.RemoveDeviceAction

class DeviceNicknameMatchHandler(val nickname:String, val settings:BiometricAuthenticationSettings) : (EnrolledDevice?) -> Unit {


  /**
   * Compares the enrolled device nickname with the given nickname.
   * If the nickname matches, navigates to the removal of the current device,
   * otherwise to the removal of another device.
   */
  override fun invoke(enrolledDevice: EnrolledDevice?) {
    // A null device throws NullPointerException. Only an exact, case-sensitive nickname match
    // leads to BiometricRemoveCurrentDeviceAction. Any other value goes to RemoveDeviceAction.
    if (enrolledDevice!!.deviceNickname == nickname) NavigationHelper.navigate(settings.findNavController(), BiometricRemoveCurrentDeviceAction(nickname)) else NavigationHelper.navigate(settings.findNavController(), RemoveDeviceAction(nickname))
  }
}
