package fr.melvania.android.model.cards

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Payload class for updating a card.
 *
 */
data class CardUpdate(
    @param:JsonProperty("account_id") @field:JsonProperty("account_id") val accountNumber: String,
    @param:JsonProperty("status") @field:JsonProperty("status") val status: CardActivationStatus,
    @param:JsonProperty("card_options") @field:JsonProperty("card_options") val cardOptions: CardOptions
)
