/*
 * Keeps stored OAuth tokens in step with each authorization and relays exit reasons to callback,
 * if set. onAuthorized first starts server revocation of each old token that the new one replaces,
 * then writes the new tokens to tokenStore, then saves the tenant account id decoded from the
 * token's info JSON.
 */
package unnamed

import com.fasterxml.jackson.databind.ObjectMapper
import fr.melvania.android.services.auth.OAuthService
import fr.melvania.android.services.auth.OAuthToken
import fr.melvania.android.services.auth.OAuthTokenInfo
import io.reactivex.schedulers.Schedulers

class AuthTokenManager(
    private val authService: OAuthService,
    @JvmField val tokenStore: AppPreferences,
    private val objectMapper: ObjectMapper
) {
    enum class ExitReason {
        EXIT_APPLICATION,
        TERMS_NOT_ACCEPTED,
        UNAUHTORIZED_401,
        UNEXPECTED_ERROR
    }

    var callback: AuthFlowListener? = null

    /** The OAuth server, through which `TokenRefreshAuthenticator` refreshes the token. */
    val api: OAuthService
        get() = authService

    fun notifyExit(origin: ExitReason) {
        callback?.onExit(origin)
    }

    fun onAuthorized(token: OAuthToken?) {
        tokenStore.apply {
            // Token values are masked so that they never reach the log
            Logger.debug("Authorization successful previous accessToken: ${accessToken?.let { "***" }}")
            Logger.debug("Authorization successful previous refreshToken: ${refreshToken?.let { "***" }}")

            Logger.debug("Authorization successful new accessToken ${token?.accessToken?.let { "***" }}")
            Logger.debug("Authorization successful new refreshToken ${token?.refreshToken?.let { "***" }}")

            // Revoked only if a non-blank old token exists and differs from the new one, so a null
            // token revokes both old ones while an unchanged token is kept. accessToken!! is read
            // now, before the store is overwritten below; the request runs on the IO scheduler and
            // a failure is only logged.
            authService
                .takeIf { !accessToken.isNullOrBlank() && accessToken != token?.accessToken }
                ?.run {
                    Logger.debug("Revoking existing accesstoken")
                    revokeToken(
                        accessToken!!,
                        "access_token",
                        "CLIENT_ID_PLACEHOLDER"
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({ /* no-op */ }) { Logger.e(it, "Failed to revoke accesstoken") }
                }

            // Same rule for the refresh token, independent of the access-token revocation.
            authService
                .takeIf { !refreshToken.isNullOrBlank() && refreshToken != token?.refreshToken }
                ?.run {
                    Logger.debug("Revoking existing refreshtoken")
                    revokeToken(
                        refreshToken!!,
                        "refresh_token",
                        "CLIENT_ID_PLACEHOLDER"
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({ }) { Logger.e(it, "Failed to revoke refreshtoken") }
                }

            accessToken = token?.accessToken
            val newRefreshToken = token?.refreshToken
            val editor = prefs.edit()
            // A missing refresh token removes the stored key synchronously with commit; a present
            // one is saved asynchronously with apply.
            if (newRefreshToken == null) {
                editor.remove("refreshToken").commit()
            } else {
                editor.putString("refreshToken", newRefreshToken).apply()
            }

            // Parsed only when info is present; malformed JSON throws out of onAuthorized after
            // both tokens are already stored.
            token?.info?.run {
                objectMapper.readValue(this, OAuthTokenInfo::class.java)
            }?.let { info ->
                info.tenantAccountId.also {
                    Logger.debug("Authorization successful new: $it")
                    prefs.edit().putString("currentUserTenantAccountId", it).apply()
                }
            }
        }
    }
}
