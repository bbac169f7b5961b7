/*
 * Lists what a wallet settings operation can report: Loading, Success, Error with a WalletError,
 * or a pending authentication request with its callback.
 */
package fr.melvania.android.model

sealed class WalletSettingsResult {
    object Success : WalletSettingsResult()
    class Error(val error: WalletError) : WalletSettingsResult()
    class AuthenticationRequired(
        val authenticationRequest: AuthenticationRequest,
        val authenticationCallback: AuthenticationCallback
    ) : WalletSettingsResult()
    object Loading : WalletSettingsResult()
}
