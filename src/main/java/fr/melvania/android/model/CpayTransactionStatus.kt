/*
 * Steps a payment can report: start, ready to pay, success with the transaction, error, cancel, or
 * authentication needed with its callback.
 */
package fr.melvania.android.model

sealed class CpayTransactionStatus {
    object Start: CpayTransactionStatus()
    class Success(val cpayTransaction: CpayTransaction): CpayTransactionStatus()
    class Error(val error: WalletError): CpayTransactionStatus()
    object Cancel: CpayTransactionStatus()
    object ReadyToPay: CpayTransactionStatus()
    class AuthenticationRequired(
        val authenticationRequest: AuthenticationRequest,
        val authenticationCallback: AuthenticationCallback
    ): CpayTransactionStatus()
}
