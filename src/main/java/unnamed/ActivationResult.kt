package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Opens the wallet card's activation page (walletActivationWebview) at the activation URL that the
 * card's online-banking method gives; the page leaves its outcome under "ACTIVATION_RESULT".
 */
data class ActivationResult(val activationUrl: String) : NavDirections {
    override fun getActionId(): Int = R.id.walletActivationWebview

    override fun getArguments(): Bundle = Bundle().apply { putString("redirectUrl", activationUrl) }
}
