/*
 * Posts an event and keeps the HTTP status in Response<Void>, ignoring any body.
 */
package fr.melvania.android.services.event

import fr.melvania.android.model.Event

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EventService {
    @POST("cpay_event/v1/event")
    fun sendEvent(@Body event: Event): Observable<Response<Void>>
}
