/*
 * Logs a successful strong-auth challenge and forwards the response to the wrapped handler.
 */
package unnamed

import fr.melvania.android.model.StrongAuthChallengeResponse
import fr.melvania.android.ui.StrongAuthResponseHandler

internal class StrongAuthSuccessHandler(handler: StrongAuthResponseHandler) : Function1<StrongAuthChallengeResponse?, Unit> {
    private val onSuccess: (StrongAuthChallengeResponse) -> Unit = handler

    override fun invoke(response: StrongAuthChallengeResponse?) {
        Logger2.info("Strong authentication challenge success")
        // A null response throws NullPointerException here, after logging and before the handler
        // runs.
        onSuccess(response!!)
    }
}
