package unnamed

import fr.melvania.android.model.WalletErrorConverter

/**
 * Holds the converter that turns the payment SDK's errors into the app's wallet errors, as the
 * wallet's callbacks read it.
 */
class ErrorConverter(@JvmField val converter: WalletErrorConverter)
