/*
 * Retrofit endpoint listing universes, sending the caller's KeyId as a header on every call.
 */
package fr.melvania.android.services.advantage

import fr.melvania.android.model.advantage.Universe

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header

interface PublicCpayAdvantageService {

    @GET("universes")
    fun universes(@Header("KeyId") keyId: String): Observable<List<Universe>>
}
