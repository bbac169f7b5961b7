/*
 * Returns the credentials it was built with, whatever saveCredentials flag it is called with.
 */
package unnamed

import fr.melvania.android.model.AuthenticationCredentials

class CredentialsResultFunction(val credentials: AuthenticationCredentials?) :
    (Boolean) -> AuthenticationCredentials? {
    override fun invoke(saveCredentials: Boolean): AuthenticationCredentials? {
        return credentials
    }
}
