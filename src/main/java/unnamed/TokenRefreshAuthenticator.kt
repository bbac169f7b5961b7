/*
 * OkHttp authenticator that re-signs a failed request with a fresh bearer token. It returns null
 * to give up, which lets OkHttp deliver the failed response as is. Each call holds this instance's
 * lock, so concurrent authentications run one at a time. A call first compares the stored refresh
 * token with the one read before, then either reuses the stored bearer or blocks on the refresh
 * API. The token callback stores the new token before the request is rebuilt.
 */
package unnamed

import fr.melvania.android.services.auth.OAuthToken
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshAuthenticator @Inject constructor() : Authenticator {

    @Inject
    lateinit var oAuthTokenHandlerService: AuthTokenManager

    override fun authenticate(route: Route?, response: Response): Request? {
        // Holding the instance lock means only one thread refreshes at a time while others wait,
        // then read the token that refresh stored.
        synchronized(this) {
            Logger2.info("Authenticate - trial n\u00b0${response.countPriorResponses()}")
            // Example: attempts with 0, 1 or 2 prior responses are retried, and the one with 3
            // prior responses gives up.
            if (response.countPriorResponses() > 2) {
                return null
            } else {
                val beforeRefreshToken = oAuthTokenHandlerService.tokenStore.refreshToken
                Logger2.info("refreshToken before sync")
                synchronized(this) {
                    val afterRefreshToken = oAuthTokenHandlerService.tokenStore.refreshToken
                    Logger2.info("refreshToken after sync")
                    return try {
                        // A changed refresh token means another call already refreshed it, so the
                        // stored bearer is reused without a network call.
                        if (beforeRefreshToken != afterRefreshToken) {
                            // Request expired, token has already been refreshed
                            response.request.withBearerToken(oAuthTokenHandlerService.tokenStore.bearerToken)
                        } else {
                            // Need to refresh a token
                            Logger2.info("----> blocking call to refresh token service")
                            val service = oAuthTokenHandlerService
                            val tokenStore = service.tokenStore
                            val currentRefreshToken = tokenStore.refreshToken
                            val observable: Observable<OAuthToken>? =
                                if (currentRefreshToken != null && !currentRefreshToken.isBlank()) {
                                    val onToken: (OAuthToken) -> Unit = TokenCallback(service)
                                    // Form request with the OAuth2 "refresh_token" grant, sending
                                    // the stored refresh token, a client id and a redirect URI.
                                    // The safe call yields null if the API returns no observable.
                                    service.api.refreshTokenForm(
                                        tokenStore.refreshToken,
                                        "YOUR_CLIENT_ID",
                                        "com.example.app://oauth2Callback",
                                        "refresh_token"
                                    )?.doOnNext(onToken)
                                } else {
                                    null
                                }
                            // Blocks the calling thread until the first token arrives.
                            // TokenCallback stores that token before this call returns.
                            observable?.blockingFirst()
                            // blockingFirst rethrows a stream error and throws
                            // NoSuchElementException on an empty stream. Either case lands in the
                            // catch below.
                            Logger2.info("<---- blocking call to refresh token service")
                            Logger2.info("<--- oAuthTokenHandlerService.refreshToken")
                            // Request with new token signature
                            response.request.withBearerToken(oAuthTokenHandlerService.tokenStore.bearerToken)
                        }
                    } catch (e: Throwable) {
                        // Any failure, including one thrown while building the new request, is
                        // logged and turned into null so the original response is returned.
                        Logger2.error(e, "Failed to re-sign request")
                        null
                    }
                }
            }
        }
    }
}
