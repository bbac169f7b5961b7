/*
 * Passes authentication results to WalletViewModel: a cancel posts a WalletAccessResult.Error with
 * code 11002 and the cancel message, while a success hands the credentials and the stored context
 * to connectWallet with a null third argument.
 */
package unnamed

import android.content.Context
import fr.melvania.android.R
import fr.melvania.android.model.AuthenticationCallback
import fr.melvania.android.model.AuthenticationCredentials
import fr.melvania.android.model.WalletAccessResult
import fr.melvania.android.model.WalletError

class WalletAuthCallback(
    val owner: WalletViewModel,
    val context: Context
) : AuthenticationCallback {
    override fun onCancel() {
        val error = WalletError(11002, R.string.wallet_authentication_cancel)
        owner.walletAccessResult.value = WalletAccessResult.Error(error)
    }

    override fun onSuccess(credentials: AuthenticationCredentials) {
        owner.connectWallet(context, credentials, null)
    }
}
