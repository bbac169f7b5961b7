/*
 * Keypad callback that forwards an entered PIN, as raw bytes, to the success callback of a
 * Delegated authentication result; cancel and confirm do nothing.
 */
package fr.melvania.android.ui.wallet

import fr.welvivik.sdk.ui.prompt.WelvivikKeypadView
import fr.melvania.android.model.AuthenticationResult
import unnamed.Logger

class PasscodeCallback(private val authResult: AuthenticationResult) : WelvivikKeypadView.KeypadCallback {
    override fun onPinEntered(bs: ByteArray) {
        Logger.debug("displayAuthentication - onPasscodeEntryDone")
        (authResult as AuthenticationResult.Delegated).callback.onSuccess(bs)
    }

    override fun onCancel() = Unit

    override fun onConfirm() = Unit
}
