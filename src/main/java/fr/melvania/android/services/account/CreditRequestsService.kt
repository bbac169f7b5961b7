/*
 * Declares one Retrofit GET that fetches a ContractsList and takes no parameters.
 */
package fr.melvania.android.services.account

import fr.melvania.android.model.ContractsList
import io.reactivex.Observable
import retrofit2.http.GET

interface CreditRequestsService {
    @GET("cpay_requests/v1")
    fun contracts(): Observable<ContractsList>
}
