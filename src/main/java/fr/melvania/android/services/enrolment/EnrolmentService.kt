/*
 * Retrofit interface for enrolment: it reads the current enrolment status, POSTs a request that
 * returns an enrolment URL, and PUTs a status update. Each call returns a cold Observable, so no
 * request is sent until someone subscribes.
 */
package fr.melvania.android.services.enrolment

import fr.melvania.android.model.EnrolmentStatus
import fr.melvania.android.model.EnrolmentStatusUpdate
import fr.melvania.android.model.EnrolmentStatusUpdateResponse
import fr.melvania.android.model.MonextEnrolmentUrlRequest
import fr.melvania.android.model.MonextEnrolmentUrlResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface EnrolmentService {

    @GET("enrolment_for_mobileapp/v1/enrolment_status")
    fun enrolmentStatus(): Observable<EnrolmentStatus>

    @POST("enrolment_for_mobileapp/v1/monext_enrolment_url")
    fun monextEnrolementUrl(@Body request: MonextEnrolmentUrlRequest): Observable<MonextEnrolmentUrlResponse>

    /**
     * Uses the same path as enrolmentStatus, so only the HTTP method separates the read from the
     * update.
     */
    @PUT("enrolment_for_mobileapp/v1/enrolment_status")
    fun submitEnrolmentStatus(@Body request: EnrolmentStatusUpdate): Observable<EnrolmentStatusUpdateResponse>

}
