/*
 * Names the situations in which an authentication can be requested.
 */
package fr.melvania.android.model

enum class AuthenticationContext {
    WalletAuthenticationDefinition,
    WalletAuthenticationVerfication,
    PaymentAuthentication,
    OfflineScaAuthentication,
    OnlineScaAuthentication
}
