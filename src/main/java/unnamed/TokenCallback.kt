/*
 * Callback that forwards each received OAuthToken to onAuthorized on the AuthTokenManager and does
 * nothing else.
 */
package unnamed

import fr.melvania.android.services.auth.OAuthToken
import kotlin.jvm.internal.Lambda

class TokenCallback(@JvmField val tokenHandler: AuthTokenManager) : Lambda<Unit>(1), UnaryFunction<OAuthToken, Unit> {

    override fun invoke(it: OAuthToken) {
        tokenHandler.onAuthorized(it)
    }
}
