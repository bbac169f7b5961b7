/*
 * Retrofit interface for the advantage program's HTTP endpoints, each returning an RxJava
 * Observable that performs the request when subscribed. Paths are relative, so they resolve
 * against the base URL of the Retrofit instance that creates the service. Calls typed
 * Observable<Response<Void>> give only the HTTP status and headers and ignore any body, while the
 * rest are converted into the model types by the configured converter.
 */
package fr.melvania.android.services.advantage

import fr.melvania.android.model.advantage.AdvantageCashbackResponse
import fr.melvania.android.model.advantage.AdvantageIBAN
import fr.melvania.android.model.advantage.AdvantageKYCCountries
import fr.melvania.android.model.advantage.AdvantageKYCNationality
import fr.melvania.android.model.advantage.AdvantageKYCStatus
import fr.melvania.android.model.advantage.AdvantageStatus
import fr.melvania.android.model.advantage.Item
import fr.melvania.android.model.advantage.OfferResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CpayAdvantageService {

    /**
     * page and size drive server-side paging, and universes goes out as one query value however
     * many universes it names.
     */
    @GET("offers")
    fun offers(
        @Query("type") filter: String,
        @Query("page") page: Int,
        @Query("size") resultPerPage: Int,
        @Query("universes") universes: String
    ): Observable<OfferResponse>

    @PUT("iban")
    fun submitIBAN(
        @Body iban: AdvantageIBAN
    ): Observable<Response<Void>>

    @GET("cashbacks")
    fun cashbacks(@Query("page") pageNumber: Int?, @Query("perPage") resultPerPage: Int?): Observable<AdvantageCashbackResponse>

    @GET("enrollment/status")
    fun status(): Observable<AdvantageStatus>

    @GET("kyc/status")
    fun kycStatus(): Observable<AdvantageKYCStatus>

    @PUT("kyc")
    fun submitKYC(@Body nationality: AdvantageKYCNationality?): Observable<Response<Void>>

    @GET("kyc/countries")
    fun kycCountries(): Observable<AdvantageKYCCountries>

    @GET("offers/{offerId}")
    fun offerDetail(@Path("offerId") offerId: String): Observable<Item>

    @GET("offers/{offerId}/coupon")
    fun coupon(@Path("offerId") offerId: String, @Query("type") type: String): Observable<String>

    @POST("pool/trigger")
    fun submitAccountTransfer(
        @Header("Content-Type") contentType: String?,
        @Header("Accept") accept: String?
    ): Observable<Response<Void>>

    /**
     * The Boolean is written into the query as true or false.
     */
    @DELETE("account/unsubscribe")
    fun unsubscribe(@Query("triggerPool") triggerPool: Boolean): Observable<Response<Void>>
}
