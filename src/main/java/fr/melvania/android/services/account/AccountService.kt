/*
 * Declares Retrofit GETs for accounts. Accounts takes no id, while the others read one account's
 * detail, overview, bank information or special revolving accounts under its accountId path. Each
 * returns an Observable of the parsed body; specialRevolvingAccounts emits the whole list as one
 * item.
 */
package fr.melvania.android.services.account

import fr.melvania.android.model.AccountDetail
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.BankInformation
import fr.melvania.android.model.SpecialRevolvingDetail
import fr.melvania.android.model.UserAccount
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface AccountService {

    @GET("cpay_accounts/v1")
    fun accounts(): Observable<UserAccount>

    @GET("cpay_accounts/v1/{accountId}")
    fun account(@Path("accountId") accountId: String): Observable<AccountDetail>

    @GET("cpay_accounts/v1/{accountId}/overview")
    fun accountOverview(@Path("accountId") accountId: String): Observable<AccountOverview>

    @GET("cpay_accounts/v1/{accountId}/bank")
    fun bank(@Path("accountId") accountId: String): Observable<BankInformation>

    @GET("cpay_accounts/v1/{accountId}/special_revolving_accounts")
    fun specialRevolvingAccounts(@Path("accountId") accountId: String): Observable<List<SpecialRevolvingDetail>>

}
