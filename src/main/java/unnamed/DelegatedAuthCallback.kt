/*
 * Drives a two-step PIN entry over an Rx emitter: the first entry is stored and a confirmation
 * prompt is emitted, then the second entry is compared with it. A match emits Success, passes the
 * credentials to callback and completes the stream. A mismatch wipes the stored PIN and emits a
 * retry prompt, which restarts the cycle. Cancelling forwards to callback and completes the
 * stream.
 */
package unnamed

import android.content.Context
import fr.melvania.android.model.AuthenticationCallback
import fr.melvania.android.model.AuthenticationCredentials
import fr.melvania.android.model.AuthenticationResult
import io.reactivex.ObservableEmitter
import java.util.Arrays

class DelegatedAuthCallback(
        private val emitter: ObservableEmitter<AuthenticationResult>,
        private val title: String,
        private val message: String,
        private val subtitle: String,
        private val dialogStyle: DelegateParams?,
        private val callback: AuthenticationCallback,
        private val retryMessage: String,
        private val retrySubtitle: String,
        private val context: Context,
        private val retryDialogStyle: DelegateParams?,
) : AuthenticationResult.DelegatedAuthenticationCallback {

    /**
     * Holds the first PIN while confirmation is pending. When this is null, the next onSuccess
     * counts as a first entry.
     */
    private var pendingPin: ByteArray? = null

    /**
     * Synchronized so that two entries cannot both see pendingPin as null or race on the
     * comparison.
     */
    @Synchronized
    override fun onSuccess(pin: ByteArray) {
        val pinDefinition = pendingPin
        if (pinDefinition == null) {
            Logger.debug("delegateAuthenticationDefinition - onSuccess - definition - now asking confirmation")
            pendingPin = pin
            emitter.onNext(AuthenticationResult.Delegated(
                    title,
                    message,
                    subtitle,
                    this,
                    null,
                    dialogStyle
            ))
        } else {
            Logger.debug("delegateAuthenticationDefinition - onSuccess - confirmation")
            // Arrays.equals compares contents, so two separate arrays with the same digits match.
            if (Arrays.equals(pin, pinDefinition)) {
                Logger.debug("delegateAuthenticationDefinition - pins match")
                val result = AuthenticationCredentials(CredentialBytes(pin))
                emitter.onNext(AuthenticationResult.Success)
                callback.onSuccess(result)
                emitter.onComplete()
            } else {
                Logger.debug("delegateAuthenticationDefinition - pins do not match - asking for retry")
                // The rejected first PIN is zeroed before the reference is dropped. Resetting it
                // to null makes the next entry a new first entry.
                Arrays.fill(pinDefinition, 0, pinDefinition.size, 0)
                this.pendingPin = null
                emitter.onNext(AuthenticationResult.Delegated(
                        title,
                        retryMessage,
                        retrySubtitle,
                        this,
                        this.context.resources.getString(2132084218),
                        retryDialogStyle
                ))
            }
        }
    }

    override fun onCancel() {
        callback.onCancel()
        emitter.onComplete()
    }
}
