package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * From the login id screen to the bank's web login page, with the id that the user typed, which
 * LoginWebView reads as its "deviceId" argument.
 */
data class LoginDirections(val deviceId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginIdPassword_to_loginWebView

    override fun getArguments(): Bundle = Bundle().apply { putString("deviceId", deviceId) }
}
