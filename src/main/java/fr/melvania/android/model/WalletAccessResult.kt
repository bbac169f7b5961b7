package fr.melvania.android.model

import unnamed.Wallet

/**
 * Loading and NotProvisioned are singleton objects, while the other states are classes carrying
 * data. A when over them matches objects by value and classes with is.
 */
sealed class WalletAccessResult {
    /**
     * In loading state
     */
    object Loading : WalletAccessResult()

    /**
     * Wallet is not provisioned
     */
    object NotProvisioned : WalletAccessResult()

    /**
     * Authentication is required to open the Wallet
     */
    class AuthenticationRequired(
        val authenticationRequest: AuthenticationRequest,
        val authenticationCallback: AuthenticationCallback
    ) : WalletAccessResult()

    /**
     * Authentication was done successfully
     */
    class AuthenticationDone(val wallet: Wallet) : WalletAccessResult()

    class Success(val wallet: Wallet) : WalletAccessResult()

    class Error(val error: WalletError) : WalletAccessResult()
}
