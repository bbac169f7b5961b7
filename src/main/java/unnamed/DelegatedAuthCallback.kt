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
        private val dialogStyle: StringDecoder5,
        private val callback: AuthenticationCallback,
        private val retryMessage: String,
        private val retrySubtitle: String,
        private val context: Context,
        private val retryDialogStyle: StringDecoder5,
) : AuthenticationResult.DelegatedAuthenticationCallback {

    private var pendingPin: ByteArray? = null

    /**
     * The first pin is stored and a confirmation prompt is emitted. The next call compares against
     * it. Synchronized because both calls share pendingPin.
     */
    @Synchronized
    override fun onSuccess(pin: ByteArray) {
        val pinDefinition = pendingPin
        if (pinDefinition == null) {
            LogTree.d("delegateAuthenticationDefinition - onSuccess - definition - now asking confirmation")
            pendingPin = pin
            // Passing this routes the confirmation entry back into onSuccess.
            emitter.onNext(AuthenticationResult.Delegated(
                    title,
                    message,
                    subtitle,
                    this,
                    null,
                    dialogStyle
            ))
        } else {
            LogTree.d("delegateAuthenticationDefinition - onSuccess - confirmation")
            // Arrays.equals compares length and content, not identity.
            if (Arrays.equals(pin, pinDefinition)) {
                LogTree.d("delegateAuthenticationDefinition - pins match")
                val result = AuthenticationCredentials(ImmutableBytes(pin))
                // Success is emitted before the callback runs, and completion comes last.
                emitter.onNext(AuthenticationResult.Success)
                callback.onSuccess(result)
                emitter.onComplete()
            } else {
                LogTree.d("delegateAuthenticationDefinition - pins do not match - asking for retry")
                // The stored pin is zeroed before being dropped. The next entry then starts over
                // as a first entry.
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
    }
}
