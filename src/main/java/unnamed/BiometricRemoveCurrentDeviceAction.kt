/*
 * Navigation action from the biometric authentication settings screen to the screen that removes
 * the current device, carrying the device nickname as its only argument.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

class BiometricRemoveCurrentDeviceAction(val deviceNickName: String) : NavDirections {
  override fun getActionId(): Int = R.id.actionBiometricAuthenticationSettingsToBiometricAuthenticationRemoveCurrentDevice

  /**
   * Builds a fresh Bundle on each call, with the nickname stored under the "deviceNickName" key,
   * so the destination must read it by that exact key.
   */
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("deviceNickName", this.deviceNickName)
    return result
  }

  /**
   * Two actions are equal exactly when their nicknames are equal, which matches hashCode hashing
   * only the nickname.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BiometricRemoveCurrentDeviceAction) return false
    if (this.deviceNickName != other.deviceNickName) return false
    return true
  }

  override fun hashCode(): Int = deviceNickName.hashCode()

  override fun toString(): String =
      "ActionBiometricAuthenticationSettingsToBiometricAuthenticationRemoveCurrentDevice(deviceNickName=$deviceNickName)"
}
