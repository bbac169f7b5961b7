/*
 * Declares Retrofit endpoints for reporting a monthly payment: an eligibility check, a GET of the
 * current situation, and a POST to the same path that performs the report. Both situation and
 * report emit a ReportMonthlyPaymentSituation.
 */
package fr.melvania.android.services

import fr.melvania.android.model.Eligibility
import fr.melvania.android.model.ReportMonthlyPaymentSituation
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ReportService {

    @GET("cpay_monthly_payment/v1/{accountId}/report/eligibility")
    fun eligible(
        @Path("accountId") accountId: String
    ): Observable<Eligibility>

    @GET("cpay_monthly_payment/v1/{accountId}/report")
    fun situation(
        @Path("accountId") accountId: String
    ): Observable<ReportMonthlyPaymentSituation>

    /**
     * No body is sent, and the caller supplies the Content-Type and Accept headers on each call.
     */
    @POST("cpay_monthly_payment/v1/{accountId}/report")
    fun report(
        @Path("accountId") accountId: String,
        @Header("Content-Type") content_type: String,
        @Header("Accept") accept: String
    ): Observable<ReportMonthlyPaymentSituation>
}
