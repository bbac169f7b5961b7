package unnamed

/**
 * Relays each WalletListener callback to one of two optional listeners; a callback is dropped
 * while its listener is null.
 */
internal class CallbackDelegate : WalletListener {

    var reasonListener: WalletEventListener? = null
    var requestListener: SessionListener? = null

    override fun onFailure(reason: ValidationState, remediation: WelvivikErrorHolder?) {
        reasonListener?.onEvent(
            reason,
            remediation
        )
    }

    override fun onCancel(reason: WelvivikErrorHolder?) {
        reasonListener?.onError(reason)
    }

    override fun onStateChange(state: Wallet?) {
        reasonListener?.onResult(state)
    }

    override fun onClose() {
        reasonListener?.onCancel()
    }

    override fun onRequestError(requestCode: CredentialAction, remediation: WelvivikErrorHolder?) {
        requestListener?.onSuccess(requestCode,  remediation)
    }

    override fun onRequestSuccess(requestCode: CredentialAction) {
        requestListener?.onFailure(requestCode)
    }

    /**
     * Only onStop is signalled; type and reason are not passed on.
     */
    override fun onTypeReason(type: AccountRef, reason: AuthErrorCode) {
        requestListener?.onStop()
    }

    override fun onType(type: AccountRef) {
        requestListener?.onStart()
    }

}
