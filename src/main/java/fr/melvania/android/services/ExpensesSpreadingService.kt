/*
 * Declares Retrofit endpoints for spreading expenses from a linked personal bank account. init and
 * sync_url return a sync response, the account and its transactions can be read, and chosen
 * transaction ids are posted back. The cpay_dts calls simulate and register a spread amount over a
 * duration. Every call takes the account id in its path and runs only when its Observable is
 * subscribed.
 */
package fr.melvania.android.services

import fr.melvania.android.model.Eligibility
import fr.melvania.android.model.PersonalBankAccount
import fr.melvania.android.model.PersonalBankTransactions
import fr.melvania.android.model.SimulatedDtsList
import fr.melvania.android.model.SyncBankAccountResponse
import fr.melvania.android.model.TransactionsIdsList

import io.reactivex.Observable

import java.math.BigDecimal

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ExpensesSpreadingService {

    @POST("cpay_spreading_expenses/v1/{accountId}/init")
    fun syncBankAccount(@Path("accountId") accountId: String?): Observable<SyncBankAccountResponse>

    @GET("cpay_spreading_expenses/v1/{accountId}/sync_url")
    fun syncAgainBankAccount(@Path("accountId") accountId: String?): Observable<SyncBankAccountResponse>

    @GET("cpay_spreading_expenses/v1/{accountId}/transactions")
    fun transactions(@Path("accountId") accountId: String?): Observable<PersonalBankTransactions>

    @GET("cpay_spreading_expenses/v1/{accountId}/eligibility")
    fun eligibility(@Path("accountId") accountId: String?): Observable<Eligibility>

    @GET("cpay_spreading_expenses/v1/{accountId}/account")
    fun account(@Path("accountId") accountId: String?): Observable<PersonalBankAccount>

    @GET("cpay_dts/v1/{accountId}/simulation")
    fun simulation(@Path("accountId") accountId: String?, @Query("amount") amount: BigDecimal?): Observable<SimulatedDtsList>

    @POST("cpay_dts/v1/{accountId}/registration")
    fun registerDts(@Path("accountId") accountId: String?, @Query("amount") amount: BigDecimal?,
                    @Query("duration") duration: Int): Observable<Response<Void>>

    @POST("cpay_spreading_expenses/v1/{accountId}/transactions")
    fun submitTransactions(@Path("accountId") accountId: String?, @Body query: TransactionsIdsList): Observable<Response<Void>>
}
