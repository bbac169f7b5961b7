/*
 * Retry callback that ignores its Boolean argument and reopens the wallet connection using the
 * stored context.
 */
package unnamed

import android.content.Context

class ContextRetryAction(private val controller : WalletViewModel, private val context: Context): Function1<Boolean, Any> {
    override fun invoke(p1: Boolean): Any {
        return controller.createWalletConnection(context, null, null)
    }
}
