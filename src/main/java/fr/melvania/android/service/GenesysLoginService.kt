/*
 * Declares one Retrofit call that posts a form-encoded grant_type field to oauth/token and emits
 * the access token that comes back.
 */
package fr.melvania.android.service

import fr.melvania.android.model.GenesysAccessToken

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GenesysLoginService {

    @POST("oauth/token")
    @FormUrlEncoded
    fun getOauthToken(@Field("grant_type") grantType:String): Observable<GenesysAccessToken>
}
