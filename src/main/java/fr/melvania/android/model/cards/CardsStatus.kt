package fr.melvania.android.model.cards

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represent the status of a card.
 *
 */
data class CardsStatus(
    @param:JsonProperty("card_available") @field:JsonProperty("card_available") val cardAvailable: Boolean
)
