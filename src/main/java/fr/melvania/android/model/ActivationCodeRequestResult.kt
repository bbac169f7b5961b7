/*
 * Outcome of requesting an activation code: a shared Success object or an Error holding a
 * WalletError.
 */
package fr.melvania.android.model

sealed class ActivationCodeRequestResult {
    object Success : ActivationCodeRequestResult()
    class Error(val error: WalletError) : ActivationCodeRequestResult()
}
