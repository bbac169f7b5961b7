package fr.melvania.android.services.auth

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The bank's OAuth2 token endpoints: the code of the PKCE login page is exchanged for a token,
 * a refresh token for a new one, and a replaced token is revoked.
 */
interface OAuthService {

    @FormUrlEncoded
    @POST("oauth2/token")
    fun requestAccessToken(
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("grant_type") grantType: String
    ): Observable<OAuthToken>

    @FormUrlEncoded
    @POST("oauth2/token")
    fun refreshTokenForm(
        @Field("refresh_token") refreshToken: String?,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("grant_type") grantType: String
    ): Observable<OAuthToken>

    @FormUrlEncoded
    @POST("oauth2/revoke")
    fun revokeToken(
        @Field("token") token: String,
        @Field("token_type_hint") tokenTypeHint: String,
        @Field("client_id") clientId: String
    ): Observable<Response<Void>>
}
