/*
 * Passes any thrown error, with the stored Android context, to the wallet view model's
 * connect-error handler.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.content.Context

class ThrowableHandlerLambda(val owner: WalletViewModel, val context: Context): Lambda<Unit>(1), UnaryFunction<Throwable, Unit>
{
    override fun invoke(error: Throwable)
    {
        owner.handleConnectError(error, context)
    }
}
