package fr.melvania.android.services.transaction

import fr.melvania.android.model.Transaction
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionService {

    /**
     * One page of an account's transactions, newest first: limit items from offset. A null
     * pending gives both pending and validated ones.
     */
    @GET("cpay_transactions/v1/{accountId}")
    fun transactions(
        @Path("accountId") accountId: String,
        @Query("category") category: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("pending") pending: Boolean?
    ): Observable<List<Transaction?>>
}
