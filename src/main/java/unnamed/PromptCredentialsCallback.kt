/*
 * Bridges a credential prompt's callbacks to an RxJava emitter. On success it emits one
 * credentials value and completes. On failure it maps the prompt error to a WalletError and
 * terminates the stream with it.
 */
package unnamed

import fr.melvania.android.model.AuthenticationCredentials
import fr.melvania.android.model.WalletError

import io.reactivex.ObservableEmitter

internal class PromptCredentialsCallback(val emitter: ObservableEmitter<AuthenticationCredentials>) : PromptCallback {

    override fun onAuthenticationSuccess(payload: SecretData) {
        Logger.d("PromptCredentials onAuthenticationSuccess")
        // The secret payload is wrapped as it is and then emitted as the only item.
        val result = AuthenticationCredentials(payload)
        emitter.onNext(result)
        emitter.onComplete()
    }

    override fun onAuthenticationFailure(error: PromptError?) {
        Logger.d("PromptCredentials onAuthenticationFailure")
        // The when expression covers each PromptError case without an else branch. Cancelled and
        // Timeout map to an error with only a code, and the other three cases also pass a second
        // value.
        val e = when (error!!) {
            PromptError.Cancelled -> WalletError(10002)
            PromptError.Locked -> WalletError(10003, 2132084206)
            PromptError.Timeout -> WalletError(10004)
            PromptError.InternalError -> WalletError(10005, 2132084208)
            PromptError.Unsupported -> WalletError(10006, 2132084209)
        }
        emitter.onError(e)
    }
}
