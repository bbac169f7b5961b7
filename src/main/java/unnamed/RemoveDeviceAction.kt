/*
 * Navigation direction from biometric settings to device removal that passes the device nickname
 * in its argument Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

class RemoveDeviceAction(
    @JvmField val deviceNickName: String
) : NavDirections {

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("deviceNickName", this.deviceNickName)
        return result
    }

    override fun getActionId(): Int = R.id.actionBiometricAuthenticationSettingsToBiometricAuthenticationRemoveDevice
    override fun hashCode(): Int {
        var result = 0
        // Starting from zero, this equals the nickname's own hash.
        result = 31 * result + (this.deviceNickName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires the exact same class, so a subclass instance never equals this one, even
        // with the same nickname.
        if (!(other != null && this::class == other::class)) return false
        val that: RemoveDeviceAction = other as RemoveDeviceAction
        if (this.deviceNickName ==
            that.deviceNickName) return true
        return false
    }

    override fun toString(): String {
        return "ActionBiometricAuthenticationSettingsToBiometricAuthenticationRemoveDevice(deviceNickName=" +
                this.deviceNickName + ")"
    }
}
