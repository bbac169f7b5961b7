/*
 * Declares the Retrofit endpoints for changing an account's monthly payment. Each call returns an
 * RxJava Observable of the parsed response. Eligibility, limits and simulate only read from the
 * server. Submit writes with a PUT to the same modulation path that simulate reads with a GET.
 */
package fr.melvania.android.services

import fr.melvania.android.model.Eligibility
import fr.melvania.android.model.ModulationPaymentRequest
import fr.melvania.android.model.ModulationPaymentRequestResponse
import fr.melvania.android.model.MonthlyPaymentModulationLimits
import fr.melvania.android.model.SimulationByMonthlyPayment
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentModulationService {

    @PUT("cpay_monthly_payment/v1/{account_id}/modulation")
    fun submit(
        @Path("account_id") accountId: String,
        @Body modulationRequest: ModulationPaymentRequest
    ): Observable<ModulationPaymentRequestResponse>

    @GET("cpay_monthly_payment/v1/{accountId}/modulation")
    fun simulate(
        @Path("accountId") accountId: String,
        @Query("monthlyPayment") monthlyPaymentAmount: Int
    ): Observable<SimulationByMonthlyPayment>

    @GET("cpay_monthly_payment/v1/{accountId}/modulation/eligibility")
    fun eligibility(
        @Path("accountId") accountId: String
    ): Observable<Eligibility>

    @GET("cpay_monthly_payment/v1/{accountId}/modulation/limit")
    fun limits(
        @Path("accountId") accountId: String
    ): Observable<MonthlyPaymentModulationLimits>

}
