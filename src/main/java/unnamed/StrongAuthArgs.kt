package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * From the workflow's splash to the challenge's web page.
 */
data class StrongAuthArgs(val redirectUrl: String, val authProcessId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_pinByAppSplashScreen_to_pinByAppActivationWebView

    override fun getArguments(): Bundle = Bundle().apply {
        putString("redirectUrl", redirectUrl)
        putString("authProcessId", authProcessId)
    }
}
