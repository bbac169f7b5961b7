/*
 * Retrofit interface for card data: it lists cards, reads their overall status and sends one card
 * update.
 */
package fr.melvania.android.services.cards

import fr.melvania.android.model.cards.Card
import fr.melvania.android.model.cards.CardUpdate
import fr.melvania.android.model.cards.CardsStatus

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface CpayCardsService {

    @GET("cpay_cards/v2/")
    fun cards(): Observable<List<Card>>

    @GET("cpay_cards/v1/status")
    fun cardsStatus(): Observable<CardsStatus>

    /**
     * The CardUpdate is serialized as the PUT body, and the response is parsed back as a single
     * Card.
     */
    @PUT("cpay_cards/v2")
    fun updateCard(@Body update: CardUpdate): Observable<Card>
}
