/*
 * Declares Retrofit endpoints for moving special revolving accounts onto an account. The calls
 * list those accounts, check eligibility, simulate a transfer for the chosen account ids, and
 * submit it with a PUT.
 */
package fr.melvania.android.services

import fr.melvania.android.model.DtsTransferResponse
import fr.melvania.android.model.Eligibility
import fr.melvania.android.model.SimulationByDtsTransfer
import fr.melvania.android.model.SpecialRevolvingDetail

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DtsTransferService {

    @GET("cpay_special_revolving_payment_transfer/v1/{accountId}/special_revolving_accounts")
    fun specialRevolvingAccounts(@Path("accountId") accountId: String?): Observable<MutableList<SpecialRevolvingDetail>>

    @GET("cpay_special_revolving_payment_transfer/v1/{accountId}/simulation")
    fun simulation(@Path("accountId") accountId: String?, @Query("special_revolving_account_ids") ids: List<String>): Observable<SimulationByDtsTransfer>

    @Headers("Content-Type: application/json")
    @PUT("cpay_special_revolving_payment_transfer/v1/{account_id}")
    fun submit(@Path("account_id") accountId: String?, @Query("special_revolving_account_ids") ids: List<String>): Observable<DtsTransferResponse>

    @GET("cpay_special_revolving_payment_transfer/v1/{accountId}/eligibility")
    fun dtsTransferEligibility(@Path("accountId") accountId: String?): Observable<Eligibility>
}
