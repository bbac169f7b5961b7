package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Signs each request with the session's access token (Bearer), when the session has one. */
class OAuthInterceptor(val preferences: AppPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = preferences.accessToken
        return chain.proceed(if (token == null) chain.request() else chain.request().withBearerToken(token))
    }
}
