/*
 * Declares one Retrofit GET that reads the personal loan of the account named in the account_id
 * path segment.
 */
package fr.melvania.android.services.account

import fr.melvania.android.model.PersonalLoan
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface PersonalLoanService {

    @GET("cpay_personal_loans/v1/{account_id}")
    fun personalLoan(
        @Path("account_id") accountId: String
    ): Observable<PersonalLoan>
}
