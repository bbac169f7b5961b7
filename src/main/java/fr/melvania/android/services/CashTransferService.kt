/*
 * Declares Retrofit endpoints for cash transfers on an account: eligibility, deadline and limits
 * reads, a simulation for a given amount, and a PUT that submits a transfer request. Each account
 * id goes into the URL path, and each Observable sends its request only when subscribed.
 */
package fr.melvania.android.services

import fr.melvania.android.model.CashTransferDeadline
import fr.melvania.android.model.CashTransferLimits
import fr.melvania.android.model.CashTransferRequest
import fr.melvania.android.model.CashTransferResponse
import fr.melvania.android.model.Eligibility
import fr.melvania.android.model.SimulationByCashTransfer

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CashTransferService {

  /**
   * The Double amount is sent as its string form in the query, so 150.0 becomes amount=150.0.
   */
  @GET("cpay_cash_payment_transfer/v1/{accountId}")
  fun simulate(@Path("accountId") accountId: String?, @Query("amount") amount: Double): Observable<SimulationByCashTransfer>

  @GET("cpay_cash_payment_transfer/v1/{accountId}/eligibility")
  fun cashTransferEligibility(@Path("accountId") accountId: String?): Observable<Eligibility>

  @GET("cpay_cash_payment_transfer/v1/{accountId}/deadline")
  fun deadline(@Path("accountId") accountId: String?): Observable<CashTransferDeadline>

  @PUT("cpay_cash_payment_transfer/v1/{account_id}")
  fun submit(@Path("account_id") accountId: String?, @Body cashTransferRequest: CashTransferRequest?): Observable<CashTransferResponse>

  @GET("cpay_cash_payment_transfer/v1/{accountId}/limit")
  fun limits(@Path("accountId") accountId: String?): Observable<CashTransferLimits>
}
