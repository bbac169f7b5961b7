package unnamed

import androidx.lifecycle.ViewModel
import fr.melvania.android.services.auth.OAuthService
import fr.melvania.android.services.auth.OAuthToken
import javax.inject.Inject

/**
 * The web login's token exchange: the OAuth service that trades the login page's code for tokens,
 * and the token manager that keeps them.
 */
class LoginViewModel @Inject constructor(
    val authService: OAuthService,
    private val oAuthTokenHandlerService: AuthTokenManager
) : ViewModel() {

    /** Keeps the tokens of a successful exchange as the session's. */
    fun handleTokenRequest(token: OAuthToken) {
        oAuthTokenHandlerService.onAuthorized(token)
    }
}
