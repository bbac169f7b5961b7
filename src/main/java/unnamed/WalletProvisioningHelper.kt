/*
 * Holds a context and an optional provisioning handler that callers may set or clear. Each helper
 * also creates its own error converter and callback gateway.
 */
package unnamed

import android.content.Context
import fr.melvania.android.model.WalletErrorConverter
import fr.melvania.android.model.WalletProvisioningCallbackGateway

class WalletProvisioningHelper(private val context: Context) {

    var listener: WalletProvisioningHandler? = null

    val errorConverter = WalletErrorConverter()

    val callbackGateway = WalletProvisioningCallbackGateway()

}
