/*
 * Bridges delegated authentication into an Rx emitter and an AuthenticationCallback. On success
 * the bytes are wrapped as credentials, Success is emitted, the callback is told, and the stream
 * completes. On cancel the stream completes without emitting.
 */
package unnamed

import fr.melvania.android.model.AuthenticationCallback
import fr.melvania.android.model.AuthenticationCredentials
import fr.melvania.android.model.AuthenticationResult
import io.reactivex.ObservableEmitter

class AuthenticationResultCallback(
    private val emitter: ObservableEmitter<AuthenticationResult>,
    private val callback: AuthenticationCallback
) : AuthenticationResult.DelegatedAuthenticationCallback {

    /**
     * Synchronized on this callback, so concurrent success calls emit one after another.
     */
    @Synchronized
    override fun onSuccess(byteArray: ByteArray) {
        Logger.info("delegateAuthentication - onSuccess - success")
        val credentials = AuthenticationCredentials(CredentialBytes(byteArray))
        // The item is emitted before the callback runs, and onComplete comes last, so subscribers
        // see Success before completion.
        emitter.onNext(AuthenticationResult.Success)
        callback.onSuccess(credentials)
        emitter.onComplete()
    }

    override fun onCancel() {
        callback.onCancel()
        emitter.onComplete()
    }

}
