package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets each response through; a 401 (the session's token no longer accepted) ends the session
 * through the token manager.
 */
class OAuth401Interceptor(val tokenManager: AuthTokenManager, val preferences: AppPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            tokenManager.notifyExit(AuthTokenManager.ExitReason.UNAUHTORIZED_401)
        }
        return response
    }
}
