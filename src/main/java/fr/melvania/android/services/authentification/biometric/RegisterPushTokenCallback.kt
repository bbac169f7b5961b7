/*
 * Links a push-token registration listener to an RxJava emitter. On success it emits the
 * registered token and completes the stream, and on failure it logs the error and passes it on as
 * the stream's error.
 */
package fr.melvania.android.services.authentification.biometric

import com.fenlenix.cloud.client.commons.VCKError

import io.reactivex.ObservableEmitter

import unnamed.Logger
import unnamed.StatusListener2

class RegisterPushTokenCallback(
    private val emitter: ObservableEmitter<String>,
    private val pushToken: String
) : StatusListener2 {
    override fun onSuccess() {
        emitter.onNext(pushToken)
        emitter.onComplete()
    }

    override fun onError(vckError: VCKError) {
        Logger.e(vckError, "registerFirebasePushToken failed")
        emitter.onError(vckError)
    }
}
