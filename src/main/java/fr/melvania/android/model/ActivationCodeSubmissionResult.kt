/*
 * Outcome of submitting an activation code: a shared Success object or an Error holding a
 * WalletError.
 */
package fr.melvania.android.model

sealed class ActivationCodeSubmissionResult {
    object Success : ActivationCodeSubmissionResult()
    class Error(val error: WalletError) : ActivationCodeSubmissionResult()
}
