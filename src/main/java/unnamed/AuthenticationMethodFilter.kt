/*
 * Keeps authentication methods whose type appears in authTypes; a null list keeps every method.
 */
package unnamed

import fr.melvania.android.model.AuthenticationMethodType

class AuthenticationMethodFilter(private val authTypes: List<AuthenticationMethodType>?) : (CustomerAuthenticationMethod) -> Boolean {
    override fun invoke(method: CustomerAuthenticationMethod) = authTypes?.contains(AuthenticationMethodType.from(method.type)) ?: true
}
