/*
 * Navigation direction whose action id selects the destination and whose argument bundle carries
 * the redirect URL.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionStrongAuthenticationToMonextWebView(val redirectUrl: String) : NavDirections {
    override fun getActionId() = R.id.action_strongAuthenticationFragment_to_monextWebView

    override fun getArguments() = Bundle().apply { putString("redirectUrl", redirectUrl) }
}
