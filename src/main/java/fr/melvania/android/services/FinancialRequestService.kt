/*
 * Declares Retrofit endpoints for a funding request. They cover eligibility and amount limits for
 * an account, monthly payment limits for an amount, and a simulation from an amount and a monthly
 * payment. A submission posts a Simulation body to a URL that carries no account id.
 */
package fr.melvania.android.services

import fr.melvania.android.model.Eligibility
import fr.melvania.android.model.FinancialRequestLimits
import fr.melvania.android.model.FinancialRequestMonthlyLimits
import fr.melvania.android.model.FinancialRequestResponse
import fr.melvania.android.model.Simulation
import fr.melvania.android.model.SimulationByMonthlyPayment

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FinancialRequestService {

  @POST("cpay_funding_request/v1/")
  fun submit(@Body financialRequest: Simulation): Observable<FinancialRequestResponse>

  @GET("cpay_funding_request/v1/{accountId}/eligibility")
  fun eligibility(@Path("accountId") accountId: String?): Observable<Eligibility>

  @GET("cpay_funding_request/v1/{accountId}/limit")
  fun limits(@Path("accountId") accountId: String?): Observable<FinancialRequestLimits>

  @GET("cpay_funding_request/v1/{accountId}/monthly/limit")
  fun monthlyLimits(@Path("accountId") accountId: String?, @Query("amount") amount: Int): Observable<FinancialRequestMonthlyLimits>

  @GET("cpay_funding_request/v1/{accountId}/monthly")
  fun monthly(@Path("accountId") accountId: String?, @Query("amount") amount: Int, @Query("monthlyPayment") monthlyPayment: Int): Observable<SimulationByMonthlyPayment>

}
