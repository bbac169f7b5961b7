/*
 * Declares two Retrofit POSTs on an account's card, init-update and validate-update, each sending
 * no body with a fixed JSON Content-Type header.
 */
package fr.melvania.android.services

import fr.melvania.android.model.UpdateVatCardResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface UpdateVatCardService {

    @POST("cpay_personal_loans/v1/{account_id}/card/init-update")
    @Headers("Content-Type: application/json")
    fun updateVatCard(@Path("account_id") accountId: String): Observable<UpdateVatCardResponse>

    /**
     * Returns Response<Void>, so the caller gets the status code and headers and no body is
     * parsed.
     */
    @POST("cpay_personal_loans/v1/{account_id}/card/validate-update")
    @Headers("Content-Type: application/json")
    fun validateUpdateVatCard(@Path("account_id") accountId: String): Observable<Response<Void>>
}
