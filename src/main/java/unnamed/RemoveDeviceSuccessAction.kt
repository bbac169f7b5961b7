package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.R

/** From the removal of a device to its success screen, with the removed device's nickname. */
class RemoveDeviceSuccessAction(
    @JvmField val deviceNickName: String
) : NavDirections {

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("deviceNickName", this.deviceNickName)
        return result
    }

    override fun getActionId(): Int = R.id.actionBiometricAuthenticationRemoveDeviceToBiometricAuthenticationRemoveDeviceSuccess
}
