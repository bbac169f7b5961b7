/*
 * An OkHttp authenticator that retries a rejected request with a bearer token. It first refreshes
 * the access token through loginService when none is stored or when the error body reports bad
 * credentials. It returns null, giving up, after more than two prior responses or when anything
 * throws, and it logs the error in that case.
 */
package unnamed

import com.google.gson.Gson
import fr.melvania.android.model.FaqError
import fr.melvania.android.model.FaqErrorCode
import fr.melvania.android.service.GenesysLoginService
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class GenesysAuthenticator @Inject constructor() : Authenticator {

    @field:Inject @JvmField var loginService: GenesysLoginService? = null

    @field:Inject lateinit var appPreferences: AppPreferences

    override fun authenticate(route: Route?, response: Response): Request? {
        // Parsed lazily, so the body is only read when an access token is already stored, because
        // the || check stops before it otherwise.
        val errorBody by lazy {
                Gson().fromJson(response.body?.charStream(), FaqError::class.java) }
        return if (response.countPriorResponses() <= 2) {
            try {
                if (appPreferences.accessToken == null ||
                                errorBody.code == FaqErrorCode.BAD_CREDENTIALS.label
                ) {
                    appPreferences.refreshToken?.let {
                        loginService?.getOauthToken(it)
                                ?.blockingFirst()
                                ?.accessToken
                                .let { token -> appPreferences.accessToken = token }
                    }
                }
                response.request.withBearerToken(appPreferences.accessToken!!)
            } catch (e: Throwable) {
                Logger.e(e, "Failed to add authentication to the request")
                null
            }
        } else {
            null
        }
    }
}
