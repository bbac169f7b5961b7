/*
 * Describes one authentication prompt; only the context is required, and the method list and
 * screen texts default to null.
 */
package fr.melvania.android.model

data class AuthenticationRequest(
    val authenticationContext: AuthenticationContext,
    val allowedMethods: List<AuthenticationMethodType>? = null,
    val toolbarTitle: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val confirmationTitle: String? = null,
    val confirmationSubtitle: String? = null,
    val errorDescription: String? = null,
)
