/*
 * Declares one Retrofit POST that sends a token request body and emits the signed token the server
 * returns.
 */
package fr.melvania.android.services

import fr.melvania.android.model.ThalesSignedToken
import fr.melvania.android.model.ThalesTokenBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface PinByAppService {
    @POST("cpay_cards/v1/pin_reminder_token")
    fun getSignedToken(@Body tokenRequestBody: ThalesTokenBody): Observable<ThalesSignedToken>
}
