/*
 * Retrofit interface that fetches one account's encrypted card as an RxJava Observable, with the
 * account id placed in the URL path.
 */
package fr.melvania.android.services.card

import fr.melvania.android.model.EncryptedCard

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface DigitalCardService {

    @GET("cpay_cards/v1/{account_id}/encrypted_card")
    fun encryptedCard(@Path("account_id") accountId: String): Observable<EncryptedCard>

}
