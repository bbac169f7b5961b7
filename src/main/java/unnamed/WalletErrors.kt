package unnamed

import android.content.Context
import androidx.annotation.StringRes
import fr.melvania.android.model.WalletError

/**
 * A failure of a wallet request as the wallet screens show it: a WalletError as it is, anything else
 * as an unknown error (1001, as WalletViewModel codes it) with the request's message.
 */
fun Throwable.asWalletError(context: Context, @StringRes defaultMessageRes: Int): WalletError =
    this as? WalletError ?: WalletError(1001, defaultMessageRes, origin = this)
