/*
 * Relays wallet callbacks to two optional listeners: authentication results, errors, readiness and
 * completion go to reasonListener, while credential-action, state-change and cancel callbacks go
 * to requestListener. Every relay is a null-checked call, so events that arrive while the matching
 * listener is null are dropped without error.
 */
package unnamed

class CallbackDelegate : WalletListener {

    var reasonListener: WalletEventListener? = null
    var requestListener: SessionListener? = null

    override fun onAuthenticationResult(reason: ValidationState?, remediation: WelvivikErrorHolder?) {
        reasonListener?.onEvent(
            reason,
            remediation
        )
    }

    override fun onError(reason: WelvivikErrorHolder?) {
        reasonListener?.onError(reason)
    }

    override fun onWalletReady(state: WalletManager2?) {
        reasonListener?.onResult(state)
    }

    override fun onCompleted() {
        reasonListener?.onCancel()
    }

    override fun onCredentialActionFailed(requestCode: CredentialAction, remediation: WelvivikErrorHolder?) {
        requestListener?.onSuccess(requestCode,  remediation)
    }

    override fun onCredentialActionSucceeded(requestCode: CredentialAction) {
        requestListener?.onFailure(requestCode)
    }

    /**
     * Neither the account nor the NFC state is passed on; the listener only learns that a change
     * happened.
     */
    override fun onStateChanged(type: AccountRef, reason: NfcState) {
        requestListener?.onStop()
    }

    override fun onCancelled(type: AccountRef) {
        requestListener?.onStart()
    }

}
