/*
 * Declares the Retrofit HTTP contract for the customer profile, terms and conditions, push
 * messages and device registration endpoints. Retrofit builds the implementation, and each call
 * yields an RxJava Observable. The write and delete calls return Response<Void>, so callers read
 * only the status and no body.
 */
package fr.melvania.android.services.person

import fr.melvania.android.model.Cgs
import fr.melvania.android.model.CgsServices
import fr.melvania.android.model.DeviceInfo
import fr.melvania.android.model.DocumentType
import fr.melvania.android.model.PushMessage
import fr.melvania.android.model.Terms
import fr.melvania.android.model.UserInfo

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface PersonalService {

    @GET("cpay_customer/v1/profil")
    fun profile(): Observable<UserInfo>

    @GET("cpay_customer/v1/cgs")
    fun cgs(@Query("service") service: CgsServices): Observable<Cgs>

    @GET("cpay_customer/v1/terms_and_conditions")
    fun terms(@Query("consulting") consulting: Boolean?, @Query("type") type: DocumentType?): Observable<List<Terms>>

    @PUT("cpay_customer/v2/terms_and_conditions")
    fun saveTerms(@Body terms: Terms?): Observable<Response<Void>>

    @GET("cpay_customer/v2/push_messages")
    fun pushMessages(): Observable<List<PushMessage?>>

    @PUT("cpay_customer/v2/device_info")
    fun saveDeviceInfo(@Body deviceInfo: DeviceInfo?): Observable<Response<Void>>

    @DELETE("cpay_customer/v2/device_info")
    fun deleteDeviceInfo(@Query("appVersion") appVersion: String?): Observable<Response<Void>>
}
