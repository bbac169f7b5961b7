package fr.melvania.android.ui.wallet

import fr.welvivik.sdk.ui.prompt.WelvivikKeypadView
import fr.melvania.android.model.AuthenticationResult

/**
 * authResult must be Delegated, or the cast throws ClassCastException when entry completes.
 */
class PasscodeCallback(private val authResult: AuthenticationResult) : WelvivikKeypadView.a_2 {
    override fun c(bs: ByteArray) {
        Logger.d("displayAuthentication - onPasscodeEntryDone")
        (authResult as AuthenticationResult.Delegated).callback.onSuccess(bs)
    }

    override fun a() = Unit

    override fun b() = Unit
}
