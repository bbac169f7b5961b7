/*
 * Declares Retrofit endpoints for online payments. They cover a list of payments, per-account
 * eligibility and transaction information, an initialization call that returns a response object,
 * and a post to the status endpoint with a validation request.
 */
package fr.melvania.android.services

import fr.melvania.android.model.Eligibility
import fr.melvania.android.model.OnlinePaymentInitializationRequest
import fr.melvania.android.model.OnlinePaymentInitializationResponse
import fr.melvania.android.model.OnlinePaymentValidationRequest
import fr.melvania.android.model.OnlinePayments
import fr.melvania.android.model.TransactionDetails

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OnlinePaymentService {

  @GET("cpay_online_payment/v1")
  fun payments(): Observable<OnlinePayments>

  @GET("cpay_online_payment/v1/{accountId}/eligibility")
  fun eligibility(@Path("accountId") accountId: String?): Observable<Eligibility>

  @GET("cpay_online_payment/v1/{accountId}/transaction_informations")
  fun transactionDetails(@Path("accountId") accountId: String?): Observable<TransactionDetails>

  @POST("cpay_online_payment/v1/status")
  fun validate(@Body request: OnlinePaymentValidationRequest?): Observable<Response<Void>>

  @POST("cpay_online_payment/v1/initialization")
  fun initialize(@Body request: OnlinePaymentInitializationRequest?): Observable<OnlinePaymentInitializationResponse>
}
