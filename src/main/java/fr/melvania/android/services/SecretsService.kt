/*
 * Declares one Retrofit GET of settings whose response emits as a String.
 */
package fr.melvania.android.services

import io.reactivex.Observable
import retrofit2.http.GET

interface SecretsService {
    @GET("settings/v1")
    fun secretsList(): Observable<String>
}
