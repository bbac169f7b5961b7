/*
 * Models an authentication outcome: success, an error carrying a WalletError, or a delegation with
 * screen texts and a callback.
 */
package fr.melvania.android.model

import unnamed.DelegateParams

sealed class AuthenticationResult {

    object Success : AuthenticationResult()

    class Delegated(
        val toolbarTitle: String,
        val title: String,
        val subtitle: String,
        val callback: DelegatedAuthenticationCallback,
        val description: String? = null,
        val trackScreen: DelegateParams? = null
    ) : AuthenticationResult()

    class Error(val error: WalletError) : AuthenticationResult()

    /**
     * Receives the delegated flow's outcome: raw bytes on success, or a cancellation.
     */
    interface DelegatedAuthenticationCallback {
        fun onSuccess(bytes: ByteArray)
        fun onCancel()
    }

}
