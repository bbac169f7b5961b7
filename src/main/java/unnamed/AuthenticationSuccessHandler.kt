/*
 * Logs a successful wallet authentication, hands the credentials to the stored callback and then
 * returns Success; if onSuccess throws, the exception propagates and no result is returned.
 */
package unnamed

import fr.melvania.android.model.AuthenticationCallback
import fr.melvania.android.model.AuthenticationCredentials
import fr.melvania.android.model.AuthenticationResult

private class AuthenticationSuccessHandler(
    private val callback: AuthenticationCallback
): (AuthenticationCredentials) -> AuthenticationResult {
    override fun invoke(credentials: AuthenticationCredentials): AuthenticationResult {
        Logger.instance.log("Wallet authentication success")
        callback.onSuccess(credentials)
        return AuthenticationResult.Success
    }
}
