/*
 * Wallet operation callbacks for events, cancellation, errors and the final wallet; all parameters
 * are nullable.
 */
package unnamed

interface WalletEventListener {
    fun onEvent(event: ValidationState?, associatedException: WelvivikErrorHolder?)
    fun onCancel()
    fun onError(error: WelvivikErrorHolder?)
    fun onResult(wallet: Wallet?)
}
